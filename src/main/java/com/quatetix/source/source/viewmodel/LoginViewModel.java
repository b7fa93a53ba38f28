/*
 * Holds observable login form state; each ObservableField starts empty and notifies bound views
 * whenever set() is called, while the command stays null.
 */
package com.quatetix.source.source.viewmodel;

import android.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * ActivityLoginBinding 读取的字段；登录由 LoginActivity 完成，loginOnClickCommand 留空
 */
public class LoginViewModel {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Boolean> isRememb = new ObservableField<>();
    public BindingCommand loginOnClickCommand;
}
