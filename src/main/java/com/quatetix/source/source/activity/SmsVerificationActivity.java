/*
 * Handles the first step of changing the password. The phone field is pre-filled from the first
 * locally stored user. The send-code button asks the presenter for an SMS code and starts a
 * countdown on the button. The confirm button hands the phone number and the typed code to the
 * next screen. Request results come back through the ISmsVerificationView callbacks, which only
 * show a message.
 */
package com.quatetix.source.source.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.source.presenter.SmsVerificationPresenter;
import com.quatetix.source.source.view.ISmsVerificationView;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.widget.CountDownButtonHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码第一步：向手机号请求短信验证码，再带着手机号和验证码进入 ChangePasswordActivity。
 */
public class SmsVerificationActivity extends BaseWhiteToolbarActivity<SmsVerificationPresenter> implements ISmsVerificationView {
    @BindView(R.id.tv_Note)
    Button tvNote;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public SmsVerificationPresenter attach() {
        // The presenter receives this activity as its view, so its results arrive in
        // onSmsVerificationSuccess and onSmsVerificationFail.
        return new SmsVerificationPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sms_verification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        simpleToolbar.setMainTitle("修改密码");
        // The phone pre-fill below reads the first row of the user table, so at least one user
        // must be stored locally or get(0) throws IndexOutOfBoundsException.
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        // 默认填入当前用户绑定的手机号
        etPhone.setText(GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0).getUserMobile());
        // 获取验证码按钮不在 @OnClick 中，用防连点的监听
        tvNote.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads the current field text, so the user may replace the pre-filled number;
                // only emptiness is checked, not the number's format.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("type", "03");
                // Sends the request and returns at once; the result arrives later through the view
                // callbacks.
                basePresenter.smsVerification(activity, map);
                // The countdown starts as soon as the request is sent, not when it succeeds, so it
                // also runs after a failed request.
                CountDownButtonHelper helper = new CountDownButtonHelper(tvNote, "倒计时", 120, 1);
                helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                    @Override
                    public void finish() {
                        // When the countdown ends, the button text changes so the user can ask for
                        // a new code.
                        tvNote.setText("再次获取");
                    }
                });
                helper.start();
            }
        });
    }

    @Override
    public void doBusiness() {
    }

    @OnClick(R.id.tv_affirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirm:
                // Both fields only have to be non-empty; the code itself is not checked before
                // leaving this screen.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString())) {
                    showToast("请输入手机号和验证码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", etPhone.getText().toString());
                bundle.putString("messageCode", etCode.getText().toString());
                gotoActivity(ChangePasswordActivity.class, true, bundle);
                break;
        }
    }

    @Override
    public void onSmsVerificationSuccess(String s) {
        // Both outcomes only show the presenter's message, and the countdown keeps running either
        // way.
        showToast(s);
    }

    @Override
    public void onSmsVerificationFail(String s) {
        showToast(s);
    }
}
