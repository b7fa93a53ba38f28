// Stand-in for MVVMHabit's binding command (not served): only the members this app calls.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
