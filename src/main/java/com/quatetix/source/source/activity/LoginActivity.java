/*
 * Login screen. It restores the last account, and the password if "remember" was checked, from
 * preferences and the local user table. On success it replaces the stored user and permission rows
 * and opens the main screen. A "LOG_OUT" string on EventBus clears the saved credentials and the
 * form.
 */
package com.quatetix.source.source.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseActivity;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.home.activity.MainActivity;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.source.presenter.LoginSourcePresenter;
import com.quatetix.source.source.view.ILoginSourceView;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginSourcePresenter> implements ILoginSourceView {
    @BindView(R.id.tv_upper)
    CheckBox tvUpper;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public LoginSourcePresenter attach() {
        return new LoginSourcePresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. Both calls are needed, or the bus would
        // keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        boolean is_save = (boolean) SPUtils.get(this,"is_save_pass",false);
        tvUpper.setChecked(is_save);
        List<UserEntity> list = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll();
        if (list.size() != 0){
            UserEntity entity = list.get(0);
            etNumber.setText(entity.getUserAccount());
            // The password is filled in only when the saved flag is on; otherwise only the account
            // is restored.
            if (is_save){
                etPassword.setText(entity.getUserPwd());
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.source);
        StatusBarUtils.StatusBarDarkMode(getWindow());
        // 内容为重心
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                Map<String, String> map = new HashMap<>();
                map.put("userAccount", etNumber.getText().toString());
                map.put("password", etPassword.getText().toString());
                // No local check is made; empty fields are sent to the presenter as-is.
                basePresenter.loginSource(map);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        if (message.equals("LOG_OUT")) {
            SPUtils.put(LoginActivity.this, "is_save_pass", false);
            GreenDaoHelper.getDaoSession().getUserEntityDao().deleteAll();
            etPassword.setText("");
            etNumber.setText("");
            tvUpper.setChecked(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginSourceSuccess(UserInfoBean bean) {
        SPUtils.put(this, "is_save_pass", tvUpper.isChecked());
        SPUtils.put(this, "userid", bean.getUserInfoDTO().getUserId());
        // 存入本地数据
        UserEntity mUserEntity = bean.getUserInfoDTO();
        // When "remember" is unchecked, null is stored so no password stays on the device.
        mUserEntity.setUserPwd(tvUpper.isChecked() ? etPassword.getText().toString() : null);
        // Delete-then-insert keeps exactly one user row, which other screens read with
        // loadAll().get(0).
        GreenDaoHelper.getDaoSession().getUserEntityDao().deleteAll();
        GreenDaoHelper.getDaoSession().getUserEntityDao().insert(mUserEntity);

        // 保存角色权限
        GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().deleteAll();
        // A new permission row starts with every flag at its default. Only roles found in
        // sysRoleList turn flags on, so a null or empty list stores a row with none set.
        SysPermissionEntity sysPermissionEntity = new SysPermissionEntity();
        sysPermissionEntity.setUserId(mUserEntity.getUserId());
        List<String> sysRoleList = mUserEntity.getSysRoleList();
        if (sysRoleList!=null && sysRoleList.size()>0){
            if (sysRoleList.contains("ADD_USER"))
                sysPermissionEntity.setAddUser(true);
            if (sysRoleList.contains("ADD_BATCH"))
                sysPermissionEntity.setAddBatch(true);
            if (sysRoleList.contains("ADD_LOGISTICS"))
                sysPermissionEntity.setAddLogistics(true);
            if (sysRoleList.contains("UPDATE_COMPANY"))
                sysPermissionEntity.setUpdateCompany(true);
            if (sysRoleList.contains("ADD_PRODUCT"))
                sysPermissionEntity.setAddProduct(true);
        }
        GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().insert(sysPermissionEntity);

        Bundle bundle = new Bundle();
        // The cast needs the banner list to be an ArrayList, because putStringArrayList takes only
        // that type.
        bundle.putStringArrayList("bannerList", (ArrayList<String>) mUserEntity.getBannerPathList());
        gotoActivity(MainActivity.class, false, bundle);
    }

    @Override
    public void onLoginSourceFail(String s) {
        showToast(s);
    }
}
