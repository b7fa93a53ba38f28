/*
 * Second step of a password change after SMS verification. The phone number and SMS code arrive in
 * the start Bundle. A click on the submit view checks the two password fields and builds a request
 * with the stored account. The presenter then reports back through onChangePasswordSuccess or
 * onChangePasswordFail.
 */
package com.quatetix.source.source.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.source.presenter.ChangePasswordPresenter;
import com.quatetix.source.source.view.IChangePasswordView;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.Validator;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseWhiteToolbarActivity<ChangePasswordPresenter> implements IChangePasswordView {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_newpassword)
    EditText etNewpassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    private String phone;
    private String messageCode;

    @Override
    public ChangePasswordPresenter attach() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The Bundle must be non-null and should carry "phone" and "messageCode"; a missing key
        // leaves the field null.
        phone = bundle.getString("phone");
        messageCode = bundle.getString("messageCode");

    }

    @Override
    public void initView(Bundle bundle, View v) {
        simpleToolbar.setMainTitle("修改密码-短信验证");
        simpleToolbar.setLeftVisibility(View.VISIBLE);

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_register)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                if (checkNull())
                    return;
                // Requires at least one stored user row; get(0) throws on an empty table.
                UserEntity userEntity = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("userAccount", userEntity.getUserAccount());
                hashMap.put("messageCode", messageCode);
                hashMap.put("userMobile", phone);
                // Either field can be sent, because checkNull has already required both to match.
                hashMap.put("userNewPwd", etPassword.getText().toString());
                basePresenter.changePassword(activity, hashMap);
                break;

        }
    }

    /**
     * Returns true, after showing a toast, when input must not be sent. The checks run in order:
     * empty fields, mismatch, then strength. For example, "abc1" and "abc2" stop at the mismatch
     * toast, and strength is never tested.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(etNewpassword.getText().toString()) ||
                TextUtils.isEmpty(etPassword.getText().toString())) {
            showToast("请输入密码");
            return true;
        } else if (!etNewpassword.getText().toString().equals(etPassword.getText().toString())) {
            showToast("两次密码不一致");
            return true;
        }else  if (!Validator.isPasswordStrong(etNewpassword.getText().toString())) {
            showToast("密码强度不够");
            return true;
        }else  {
            return false;
        }
    }

    @Override
    public void onChangePasswordSuccess(String s) {
        showToast(s);
        // The keyboard is hidden before finish, so it does not stay on the screen that comes back.
        hideSoftInput();
        finish();
    }

    @Override
    public void onChangePasswordFail(String s) {
        showToast(s);
    }
}
