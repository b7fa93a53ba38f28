// Stand-in for MVVMHabit's binding command (not served): only the members this app calls.
package me.goldze.mvvmhabit.binding.command;

/** 绑定到控件事件上的命令 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
