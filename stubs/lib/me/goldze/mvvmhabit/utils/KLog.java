// Stand-in for MVVMHabit's KLog (not served): only the members this app calls.
package me.goldze.mvvmhabit.utils;

public final class KLog {
    /** 是否输出日志 */
    public static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }
}
