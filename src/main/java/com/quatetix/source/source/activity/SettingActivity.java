/*
 * Settings screen that shows the stored user's name, mobile number and avatar. It offers an avatar
 * change, the password and mobile pages, logout, and navigation. Two presenters work together
 * here: the base PortraitPresenter uploads a new avatar, and ExaminePresenter fetches the user
 * from the server. That fetch runs on every onResume and after every successful upload. Its result
 * overwrites the single local UserEntity row and then redraws the views.
 */
package com.quatetix.source.source.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.authority.presenter.ExaminePresenter;
import com.quatetix.source.authority.view.IExamineView;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.event.EventData;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.source.presenter.PortraitPresenter;
import com.quatetix.source.source.view.IPortraitView;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：显示当前用户，修改头像、密码、手机号，退出登录。每次回到本页都从服务端刷新用户并存入本地。
 */
public class SettingActivity extends BaseWhiteToolbarActivity<PortraitPresenter> implements IPortraitView, IExamineView {
    @BindView(R.id.cv_head)
    CircleImageView cvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * attach returns only the portrait presenter, so this second presenter is kept in its own
     * field.
     */
    ExaminePresenter examinePresenter;

    @Override
    public PortraitPresenter attach() {
        // The presenter is created here, together with the base presenter; refreshUserInfo depends
        // on this field already being set.
        examinePresenter = new ExaminePresenter(this);
        return new PortraitPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("设置");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        tvSetting.setTextColor(Color.parseColor("#5DD189"));
        ivSetting.setImageResource(R.drawable.ico_nav_suy1);
        // Shows the stored row at once, and the refresh in onResume then replaces it with server
        // data. get(0) expects at least one stored user and throws on an empty table.
        showUser(GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0));
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从修改手机号等页面返回时刷新用户信息
        refreshUserInfo();
    }

    /**
     * Sends only the userId, and the answer arrives in onExamineSuccess or onExamineFail.
     */
    private void refreshUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        examinePresenter.Examine(activity, params, false);
    }

    private void showUser(UserEntity userEntity) {
        tvName.setText(userEntity.getUserName());
        tvMobile.setText(userEntity.getUserMobile());
        Glide.with(this).load(userEntity.getUserHeadPath()).apply(new RequestOptions().placeholder(R.drawable.ico_txiang01)).into(cvHead);
    }

    @OnClick({R.id.cv_head, R.id.tv_change_password, R.id.tv_change_mobile, R.id.tv_logout, R.id.ll_home, R.id.ll_source})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_head://修改头像
                // The picked image comes back through onActivityResult with request code
                // CHOOSE_REQUEST.
                showPictureSelector(1, true);
                break;
            case R.id.tv_change_password:
                gotoActivity(SmsVerificationActivity.class, false);
                break;
            case R.id.tv_change_mobile:
                gotoActivity(RevampMobileActivity.class, false);
                break;
            case R.id.tv_logout:
                // 登录页清空本地用户，首页和溯源中心收到后关闭
                EventBus.getDefault().post(EventData.logOut);
                hideSoftInput();
                finish();
                break;
            case R.id.ll_home:
                hideSoftInput();
                finish();
                break;
            case R.id.ll_source:
                gotoActivity(SourceCenterMainActivity.class, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Only the first result is used, and the file is built from its crop path.
            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            // On success, onPortraitSuccess fetches the user again, so the new avatar path reaches
            // the local row and the view.
            basePresenter.portrait(activity, file, params);
        }
    }

    @Override
    public void onPortraitSuccess(String msg) {
        showToast(msg);
        refreshUserInfo();
    }

    @Override
    public void onPortraitFail(String msg) {
        // A failed upload only shows a toast, and the stored user stays unchanged.
        showToast(msg);
    }

    @Override
    public void onExamineSuccess(UserInfoBean dataBean) {
        // 刷新结果可能在离开本页（如退出登录清空本地用户）之后才到
        if (isFinishing()) return;
        // 保留本地的密码和主键，覆盖原有的那一行
        UserEntity userEntity = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0);
        dataBean.getUserInfoDTO().setUserPwd(userEntity.getUserPwd());
        dataBean.getUserInfoDTO().setId(userEntity.getId());
        // Because the local id has been copied in, insertOrReplace overwrites the existing row
        // instead of adding a second one, so loadAll().get(0) keeps finding this user.
        GreenDaoHelper.getDaoSession().getUserEntityDao().insertOrReplace(dataBean.getUserInfoDTO());
        showUser(dataBean.getUserInfoDTO());
    }

    /**
     * A failed refresh leaves both the stored user and the current views as they are.
     */
    @Override
    public void onExamineFail(String exception) {
    }
}
