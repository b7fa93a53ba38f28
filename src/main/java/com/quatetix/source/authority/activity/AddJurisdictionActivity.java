/*
 * Shows two flow-laid-out lists of selectable permissions for the logged-in user: process
 * permissions and system roles, both fetched through the presenter. Entries passed in by the
 * caller start out checked. initData reads the caller's current selections from the intent extras,
 * and each fetch callback marks the matching server entries as selected before handing its list to
 * the adapter. The confirm button collects whatever is selected in both adapters and returns it as
 * the activity result. The two fetches run independently, so either list can fill, or fail with a
 * toast, without affecting the other.
 */
package com.quatetix.source.authority.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.authority.adapter.ProcessAuthSelectAdapter;
import com.quatetix.source.authority.adapter.SysAuthSelectAdapter;
import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.authority.bean.ProcessListBean;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.authority.bean.SysAuthListBean;
import com.quatetix.source.authority.presenter.AddJurisdictionPresenter;
import com.quatetix.source.authority.view.IAddJurisdictionView;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.flowlayout.FlowLayoutManager;
import com.quatetix.source.widget.flowlayout.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加授权
 */
public class AddJurisdictionActivity extends BaseWhiteToolbarActivity<AddJurisdictionPresenter> implements IAddJurisdictionView {
    @BindView(R.id.rv_auth_data)
    RecyclerView rvAuthData;
    @BindView(R.id.rv_sys_data)
    RecyclerView rvSysData;
    @BindView(R.id.button)
    AppCompatButton button;

    ProcessAuthSelectAdapter processAuthSelectAdapter;
    SysAuthSelectAdapter sysAuthSelectAdapter;
    /**
     * 选中的流程权限
     */
    List<ProcessListBean> selectProcess;
    /**
     * 选中的系统权限
     */
    List<SysAuthListBean> selectSysAuths;

    @Override
    public AddJurisdictionPresenter attach() {
        return new AddJurisdictionPresenter(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked casts of the caller's extras. Either list is null when its key was not
        // supplied, and the matching success callback then skips the pre-check step.
        selectProcess = (List<ProcessListBean>) getIntent().getSerializableExtra("selectProcess");
        selectSysAuths = (List<SysAuthListBean>) getIntent().getSerializableExtra("selectSysAuths");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_jurisdiction;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("权限管理-添加授权");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        processAuthSelectAdapter = new ProcessAuthSelectAdapter();
        sysAuthSelectAdapter = new SysAuthSelectAdapter();
        // Both lists use the flow layout manager with a spacing decoration of 5 dp, converted to
        // pixels for this device.
        rvAuthData.setLayoutManager(new FlowLayoutManager());
        rvAuthData.setAdapter(processAuthSelectAdapter);
        rvAuthData.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));
        rvSysData.setLayoutManager(new FlowLayoutManager());
        rvSysData.setAdapter(sysAuthSelectAdapter);
        rvSysData.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));
    }

    @Override
    public void doBusiness() {
        Map<String, String> params = new HashMap<>();
        // The user id comes from preferences under "userid" and defaults to an empty string when
        // none is stored. The same map is sent to both requests.
        params.put("userId", (String) SPUtils.get(activity, "userid", ""));
        basePresenter.getFlowPermission(activity, params);
        basePresenter.getSysPermission(activity, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity through
        // AddJurisdictionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onGetFlowPermissionSuccess(ProcessDataBean processDataBean) {
        // Compares every caller entry with every server entry and flags a server entry as selected
        // when its processId is equal. For example, caller ids [A, C] against a server list [A, B,
        // C] flag A and C and leave B unselected. A duplicate caller entry only sets the same flag
        // again.
        if (selectProcess != null) {
            if (processDataBean != null && processDataBean.getProcessList() != null) {
                for (int i = 0; i < selectProcess.size(); i++) {
                    for (int j = 0; j < processDataBean.getProcessList().size(); j++) {
                        if (processDataBean.getProcessList().get(j).getProcessId().equals(selectProcess.get(i).getProcessId())) {
                            processDataBean.getProcessList().get(j).setSelect(true);
                        }
                    }
                }
            }
        }
        // A null result leaves the adapter unchanged, while a bean whose list is null still passes
        // that null list on.
        if (processDataBean != null) {
            processAuthSelectAdapter.setDataList(processDataBean.getProcessList());
        }
    }

    @Override
    public void onGetFlowPermissionFail(String s) {
        showToast(s);
    }

    @Override
    public void onGetSysPermissionFail(String s) {
        showToast(s);
    }

    @Override
    public void onGetSysPermissionSuccess(SysAuthDataBean dataBean) {
        // Same pre-selection as for processes, but matched by sysRoleCode instead of processId.
        if (selectSysAuths != null) {
            if (dataBean != null && dataBean.getSystemRoleDTOList() != null) {
                for (int i = 0; i < selectSysAuths.size(); i++) {
                    for (int j = 0; j < dataBean.getSystemRoleDTOList().size(); j++) {
                        if (dataBean.getSystemRoleDTOList().get(j).getSysRoleCode().equals(selectSysAuths.get(i).getSysRoleCode())) {
                            dataBean.getSystemRoleDTOList().get(j).setSelect(true);
                        }
                    }
                }
            }
        }
        if (dataBean != null) {
            sysAuthSelectAdapter.setDataList(dataBean.getSystemRoleDTOList());
        }
    }

    @OnClick(R.id.button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Keeps only the entries whose select flag is set in the adapters' data at the
                // moment of the click. If nothing is selected, two empty lists are still returned.
                List<ProcessDataBean.ProcessListBean> auths = new ArrayList<>();
                List<SysAuthDataBean.SystemRoleDTOListBean> sysAuthData = new ArrayList<>();
                for (int i = 0; i < processAuthSelectAdapter.getDataList().size(); i++) {
                    if (processAuthSelectAdapter.getDataList().get(i).isSelect()) {
                        auths.add(processAuthSelectAdapter.getDataList().get(i));
                    }
                }
                for (int i = 0; i < sysAuthSelectAdapter.getDataList().size(); i++) {
                    if (sysAuthSelectAdapter.getDataList().get(i).isSelect()) {
                        sysAuthData.add(sysAuthSelectAdapter.getDataList().get(i));
                    }
                }
                Intent intent = new Intent();
                // AuthManageActivity.onActivityResult reads these lists back under the keys
                // "data1" and "data2". The casts to Serializable let the lists travel in the
                // intent.
                intent.putExtra("data1", (Serializable) auths);
                intent.putExtra("data2", (Serializable) sysAuthData);
                // The result is set before finish so the caller receives RESULT_OK together with
                // this intent.
                setResult(RESULT_OK, intent);
                hideSoftInput();
                finish();
                break;
        }
    }
}
