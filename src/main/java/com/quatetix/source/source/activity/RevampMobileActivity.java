/*
 * Changes the account's mobile number in two steps. The first button asks for an SMS code for the
 * stored mobile and starts a countdown on that button. The confirm view then sends the new number,
 * the code, the old number and the user id to the presenter. The stored user comes from the single
 * local user row, and results come back through the four callback methods.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.source.presenter.RevampMobilePresenter;
import com.quatetix.source.source.view.IRevampMobileView;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.widget.CountDownButtonHelper;

import java.util.HashMap;
import java.util.Map;

public class RevampMobileActivity extends BaseWhiteToolbarActivity<RevampMobilePresenter> implements IRevampMobileView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_Note)
    Button tvNote;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    private UserEntity userEntity;

    @Override
    public RevampMobilePresenter attach() {
        return new RevampMobilePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_revamp_mobile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires a stored user row; get(0) throws on an empty table. initView reads userEntity,
        // so it depends on this having run.
        userEntity = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        simpleToolbar.setMainTitle("修改手机号码");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        tvPhone.setText(userEntity.getUserMobile());
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onSmsVerificationSuccess(String s) {
        showToast(s);
    }

    @Override
    public void onSmsVerificationFail(String s) {
        showToast(s);
    }

    /**
     * The stored user row is not updated here, so it keeps the old mobile.
     */
    @Override
    public void onResetUseMobileSuccess(String s) {
        showToast(s);
        hideSoftInput();
        finish();
    }

    @Override
    public void onResetUseMobileFail(String s) {
        showToast(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_Note, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Note:
                // With no stored mobile, no SMS request is sent and only a toast is shown.
                boolean flag = !TextUtils.isEmpty(userEntity.getUserMobile());
                if (flag) {
                    Map<String, String> map = new HashMap();
                    map.put("phone", userEntity.getUserMobile());
                    map.put("type", "04");
                    basePresenter.smsVerification(activity, map);
                    // The countdown starts right after the request is issued, whatever the
                    // response. Its finish callback sets the button label to "再次获取".
                    CountDownButtonHelper helper = new CountDownButtonHelper(tvNote, "倒计时", 120, 1);
                    helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            tvNote.setText("再次获取");
                        }
                    });
                    helper.start();
                } else {
                    showToast("原手机号为空，请联系管理员");
                }

                break;
            case R.id.tv_affirm:
                String userNewMobile = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // The old number is read from the label, which initView filled from the stored
                // user.
                String userMobile = tvPhone.getText().toString();
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("userNewMobile", userNewMobile);
                hashMap.put("messageCode", code);
                hashMap.put("userMobile", userMobile);
                // No local check is made; empty fields are sent as-is, and the presenter's
                // callbacks report the outcome.
                hashMap.put("userId", userId);
                basePresenter.resetUseMobile(activity, hashMap);
                break;
            default:
                break;
        }
    }
}
