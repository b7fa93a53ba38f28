// Stand-in for MVVMHabit's view binding adapter (not served): only the members this app calls.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * onClickCommand sets no click listener in this stub, unlike MVVMHabit's binding adapter, which
 * runs the command on each click, throttled when isThrottleFirst is set.
 */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** 点击执行命令；本应用传来的命令总是空的，点击无事可做 */
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
    }
}
