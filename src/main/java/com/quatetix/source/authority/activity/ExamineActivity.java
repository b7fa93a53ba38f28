/*
 * Shows one user's account details and permissions, read-only. initData takes the userId from the
 * launching intent and asks ExaminePresenter to load that user. The presenter answers through
 * onExamineSuccess or onExamineFail. On success, the process list and system role list go to two
 * adapters, which initView sets up with flow layouts and 5 dp spacing. The text views get the
 * account, name, mobile and ID number, and Glide loads both ID card images.
 */
package com.quatetix.source.authority.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatetix.source.R;
import com.quatetix.source.authority.adapter.ProcessListAdapter;
import com.quatetix.source.authority.adapter.SysAuthListAdapter;
import com.quatetix.source.authority.presenter.ExaminePresenter;
import com.quatetix.source.authority.view.IExamineView;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.widget.CustomRecyclerView;
import com.quatetix.source.widget.flowlayout.FlowLayoutManager;
import com.quatetix.source.widget.flowlayout.SpaceItemDecoration;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class ExamineActivity extends BaseWhiteToolbarActivity<ExaminePresenter>implements IExamineView {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_card_just)
    ImageView ivCardJust;
    @BindView(R.id.iv_card_against)
    ImageView ivCardAgainst;
    @BindView(R.id.tv_ID_number)
    TextView tvIDNumber;
    private String userId;
    ProcessListAdapter processListAdapter;
    @BindView(R.id.rv_process)
    RecyclerView rvProcess;
    SysAuthListAdapter sysAuthListAdapter;
    @BindView(R.id.rv_sys_auth)
    CustomRecyclerView rvSysAuth;

    @Override
    public ExaminePresenter attach() {
        return new ExaminePresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");

        Map<String, String> map = new HashMap<>();
        // The request carries the single key userId. HashMap accepts a null value, so a missing
        // extra is sent as a null entry rather than failing here.
        map.put("userId", userId);
        basePresenter.Examine(activity, map, true);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("权限管理-查看");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        processListAdapter = new ProcessListAdapter();
        sysAuthListAdapter = new SysAuthListAdapter();
        // A flow layout wraps the permission chips onto new rows as each row fills.
        rvProcess.setLayoutManager(new FlowLayoutManager());
        rvProcess.setAdapter(processListAdapter);
        // The gap between chips is DpPxUtil.dp2px of 5 for this context.
        rvProcess.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));

        // Same setup as the process list, applied to the system role list.
        rvSysAuth.setLayoutManager(new FlowLayoutManager());
        rvSysAuth.setAdapter(sysAuthListAdapter);
        rvSysAuth.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onExamineSuccess(UserInfoBean userInfoBean) {
        // Both lists come from the same UserInfoDTO as the text fields below.
        processListAdapter.setDataList(userInfoBean.getUserInfoDTO().getProcessList());
        sysAuthListAdapter.setDataList(userInfoBean.getUserInfoDTO().getSysRoleList2());

        tvNumber.setText(userInfoBean.getUserInfoDTO().getUserAccount());
        tvName.setText(userInfoBean.getUserInfoDTO().getUserName());
        tvPhone.setText(userInfoBean.getUserInfoDTO().getUserMobile());
        // Glide is given the application context, so these loads are tied to the application's
        // lifecycle rather than to this activity's.
        Glide.with(getApplicationContext()).load(userInfoBean.getUserInfoDTO().getIdCardImg1()).into(ivCardJust);
        Glide.with(getApplicationContext()).load(userInfoBean.getUserInfoDTO().getIdCardImg2()).into(ivCardAgainst);

        tvIDNumber.setText(userInfoBean.getUserInfoDTO().getIdCardNo());

    }

    @Override
    public void onExamineFail(String e) {
        // The presenter's failure message is shown unchanged, and the fields keep their layout
        // defaults.
        showToast(e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the eight @BindView fields through ExamineActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_examine;
    }}
