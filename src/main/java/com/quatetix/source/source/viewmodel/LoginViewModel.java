package com.quatetix.source.source.viewmodel;

import android.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 登录页数据绑定(ActivityLoginBinding)读取的字段。LoginActivity 用 ButterKnife 和 LoginSourcePresenter
 * 完成登录，不使用此绑定，所以 loginOnClickCommand 留空。
 */
public class LoginViewModel {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Boolean> isRememb = new ObservableField<>();
    public BindingCommand loginOnClickCommand;
}
