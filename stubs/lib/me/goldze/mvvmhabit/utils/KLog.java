// Stand-in for MVVMHabit's KLog (not served): only the members this app calls.
package me.goldze.mvvmhabit.utils;

public final class KLog {
    private KLog() {
    }

    /** 开关日志；本应用不经 KLog 打日志，无可开关 */
    public static void init(boolean isShowLog) {
    }
}
