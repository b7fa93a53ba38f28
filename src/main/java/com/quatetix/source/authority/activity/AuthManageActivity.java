/*
 * Lists the users under the logged-in account with their permissions, searchable by user name, and
 * lets a row be re-authorized, frozen or unfrozen, or a new user be added. An authorization click
 * stores that row and opens AddJurisdictionActivity with the row's current process and system role
 * lists. The returned selections are joined into comma-separated strings and sent to the presenter
 * with the stored user's id. The freeze/unfreeze dialog also acts on the stored row. A search,
 * every successful change, and the return from the add-user screen all reload the list through
 * refreshUI.
 */
package com.quatetix.source.authority.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.authority.adapter.PersonAuthAdapter;
import com.quatetix.source.authority.bean.PersonAuthBean;
import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.authority.presenter.AuthManagePresenter;
import com.quatetix.source.authority.view.IAuthManageView;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.RxDialogSureCancel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限管理
 */
public class AuthManageActivity extends BaseWhiteToolbarActivity<AuthManagePresenter> implements IAuthManageView {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.fab_add)
    Button fabAdd;
    @BindView(R.id.rv_person_auth_list)
    RecyclerView rvPersonAuthList;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    /**
     * Request codes that onActivityResult uses to tell the two launched screens apart.
     */
    private static final int CHANGE_AUTH = 10000;// 变更授权
    private static final int ADD_PERSON = 10001;// 添加人员

    PersonAuthAdapter personAuthAdapter;

    /**
     * The row most recently clicked for authorization or freezing. Both the dialog and the
     * authorization result read it, and each adapter click handler sets it before launching either
     * one.
     */
    PersonAuthBean.UserInfoDTOListBean userInfoDTOListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public AuthManagePresenter attach() {
        return new AuthManagePresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_auth_manage_main;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //动态修改软键盘 监听调整
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        simpleToolbar.setMainTitle("权限管理");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        personAuthAdapter = new PersonAuthAdapter();
        rvPersonAuthList.setAdapter(personAuthAdapter);
        rvPersonAuthList.setLayoutManager(new LinearLayoutManager(this));
        personAuthAdapter.setOnAuthClick(new PersonAuthAdapter.OnAuthClick() {
            @Override
            public void onAuthClick(PersonAuthBean.UserInfoDTOListBean data, int position) {
                userInfoDTOListBean = data;
                Bundle bundle = new Bundle();
                // These keys must match the ones AddJurisdictionActivity.initData reads, and the
                // lists are cast to Serializable so the bundle can hold them.
                bundle.putSerializable("selectProcess", (Serializable) data.getProcessList());
                bundle.putSerializable("selectSysAuths", (Serializable) data.getSysRoleList());
                gotoActivityForResult(AddJurisdictionActivity.class, CHANGE_AUTH, bundle);
            }
        });
        personAuthAdapter.setOnDeleteClick(new PersonAuthAdapter.OnRegistClick() {
            @Override
            public void onRegistClick(PersonAuthBean.UserInfoDTOListBean data, int position) {
                userInfoDTOListBean = data;
                // SUCCESS 为未冻结，冻结传 01，解冻传 00
                showDeletePop(userInfoDTOListBean.getUserStatus());

            }
        });
    }

    @Override
    public void doBusiness() {
        refreshUI();
    }

    public void refreshUI() {
        GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll();

        Map<String, String> map = new HashMap<>();
        // Asks for the users under the logged-in user's id, read from preferences under "userid"
        // with an empty default. The filter is the current search text, which may be empty.
        map.put("parentUserId", (String) SPUtils.get(activity, "userid", ""));
        map.put("userName", etKey.getText().toString());

        basePresenter.AuthManage(activity, map);
    }


    /**
     * 冻结/解冻弹窗
     *
     * @param userStatus
     */
    private void showDeletePop(String userStatus) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
        // Only the exact status "SUCCESS" counts as active; any other value shows the unfreeze
        // title.
        if (userStatus.equals("SUCCESS")) {
            rxDialogSureCancel.setTitle("确定冻结账户");
        } else {
            rxDialogSureCancel.setTitle("确定解冻账户");
        }

        // The dialog body shows the stored row's user name.
        rxDialogSureCancel.setContent(userInfoDTOListBean.getUserName());
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String statusCode = "";

                String userAccount = userInfoDTOListBean.getUserAccount();
                // Uses the same test as the title: an active account is sent "01" and any other
                // status "00". The dialog closes as soon as the request is sent, before its
                // outcome comes back through onRegistSuccess or onRegistFail.
                statusCode = userStatus.equals("SUCCESS") ? "01" : "00";
                basePresenter.regist(activity, userAccount, statusCode);
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    @OnClick({R.id.iv_search, R.id.fab_add, R.id.ll_home, R.id.ll_source, R.id.ll_setting})
    public void onViewClicked(View view) {
        // Search reruns the query with the current text, home hides the keyboard and closes this
        // screen, and the source and setting tabs open their own screens.
        switch (view.getId()) {
            case R.id.iv_search:
                refreshUI();
                break;
            case R.id.fab_add:
                // The result code of this screen is never checked, so the list reloads however the
                // add screen ends.
                gotoActivityForResult(PersonAuthAddActivity.class, ADD_PERSON);
                break;
            case R.id.ll_home:
                hideSoftInput();
                finish();
                break;
            case R.id.ll_source:
                gotoActivity(SourceCenterMainActivity.class, false);
                break;
            case R.id.ll_setting:
                gotoActivity(SettingActivity.class, false);
                break;
        }
    }

    @Override
    public void onAuthManageSuccess(PersonAuthBean o) {
        // Replaces the adapter's whole list with the server result.
        personAuthAdapter.setDataList(o.getUserInfoDTOList());
    }

    @Override
    public void onAuthManageFail(String s) {
        showToast(s);
    }

    @Override
    public void onRegistFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onRegistSuccess(String msg) {
        showToast(msg);
        // Reloading after a freeze or unfreeze shows the account's new status and dialog title on
        // the next click.
        refreshUI();
    }

    @Override
    public void onUpdataSuccess(String s) {
        showToast(s);
        refreshUI();
    }

    @Override
    public void onUpdataFail(String s) {
        showToast(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ADD_PERSON refreshes whatever the result code. CHANGE_AUTH is handled only on RESULT_OK,
        // so backing out of the authorization screen changes nothing.
        if (requestCode == ADD_PERSON) {
            refreshUI();
        } else if (requestCode == CHANGE_AUTH && resultCode == RESULT_OK) {
            List<ProcessDataBean.ProcessListBean> selectProcess = (List<ProcessDataBean.ProcessListBean>) data.getSerializableExtra("data1");
            List<SysAuthDataBean.SystemRoleDTOListBean> selectSysAuth = (List<SysAuthDataBean.SystemRoleDTOListBean>) data.getSerializableExtra("data2");
            String process = "";
            String sys = "";
            // A null or empty list yields an empty string, which is still sent to updateUserRole
            // below. Returning with nothing selected therefore sends empty permission strings.
            if (selectProcess == null || selectProcess.size() == 0) {
                process = "";
            } else {
                // Appends each selected id followed by a comma, then drops the final comma: ids P1
                // and P2 build "P1,P2," and end as "P1,P2". The isSelect check repeats the filter
                // AddJurisdictionActivity already applied.
                for (ProcessDataBean.ProcessListBean processListBean : selectProcess) {
                    if (processListBean.isSelect()) {
                        process = String.format("%s%s", process, processListBean.getProcessId() + ",");
                    }
                }
                if (!TextUtils.isEmpty(process)) {
                    process = process.substring(0, process.length() - 1);
                }
            }
            if (selectSysAuth == null || selectSysAuth.size() == 0) {
                sys = "";
            } else {
                // Same joining as above, applied to system role codes.
                for (SysAuthDataBean.SystemRoleDTOListBean sysAuthListBean : selectSysAuth) {
                    if (sysAuthListBean.isSelect()) {
                        sys = String.format("%s%s", sys, sysAuthListBean.getSysRoleCode() + ",");
                    }
                }
                if (!TextUtils.isEmpty(sys)) {
                    sys = sys.substring(0, sys.length() - 1);
                }
            }

            //修改权限
            basePresenter.updateUserRole(userInfoDTOListBean.getUserId(), process, sys);

        }
    }
}
