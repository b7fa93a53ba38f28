// Stand-in for MVVMHabit's binding command (not served): only the members this app calls.
package me.goldze.mvvmhabit.binding.command;

/** 绑定到控件事件上的命令；本应用只把它当类型用，从不建一个（LoginViewModel 的命令留空） */
public class BindingCommand {
}
