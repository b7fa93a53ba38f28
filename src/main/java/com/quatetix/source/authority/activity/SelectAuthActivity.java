/*
 * Screen with three lists for choosing authorities: selected entries, authority types, and process
 * tags. initData fills authTypeDataBeans with default-constructed entries. initView creates the
 * three adapters, gives the lists to the first two and attaches the layout managers. A click on a
 * selected entry only asks the process tag list to redraw. The screen attaches no presenter, and
 * doBusiness does nothing.
 */
package com.quatetix.source.authority.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatetix.source.R;
import com.quatetix.source.authority.adapter.AuthTypeAdapter;
import com.quatetix.source.authority.adapter.ProcessAuthSelectAdapter;
import com.quatetix.source.authority.adapter.SelectedAuthAdapter;
import com.quatetix.source.authority.bean.AuthDataBean;
import com.quatetix.source.authority.bean.AuthTypeDataBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.widget.flowlayout.FlowLayoutManager;
import com.quatetix.source.widget.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectAuthActivity extends BaseWhiteToolbarActivity {

    @BindView(R.id.rv_selected_auth)
    RecyclerView rvSelectedAuth;
    @BindView(R.id.rv_auth_type)
    RecyclerView rvAuthType;
    @BindView(R.id.rv_auth_data)
    RecyclerView rvAuthData;
    @BindView(R.id.button)
    AppCompatButton button;
    SelectedAuthAdapter selectedAuthAdapter;
    AuthTypeAdapter authTypeAdapter;
    ProcessAuthSelectAdapter processAuthSelectAdapter;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    List<AuthDataBean> selectedAuthData = new ArrayList<>();
    List<AuthTypeDataBean> authTypeDataBeans = new ArrayList<>();
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Makes 6 types, each holding 5 default AuthDataBean entries, so one call adds 6 types
        // with 30 child entries in total. The list is never cleared, so a second call would append
        // 6 more types.
        for (int i = 0; i < 6; i++) {
            AuthTypeDataBean authTypeDataBean = new AuthTypeDataBean();
            List<AuthDataBean> authDataBeans = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                authDataBeans.add(new AuthDataBean());
            }
            authTypeDataBean.setAuthDataBeanList(authDataBeans);
            authTypeDataBeans.add(authTypeDataBean);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SelectAuthActivity_ViewBinding, and the RecyclerView
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("权限管理-添加授权");
        simpleToolbar.setLeftVisibility(View.VISIBLE);

        selectedAuthAdapter = new SelectedAuthAdapter();
        authTypeAdapter = new AuthTypeAdapter();
        processAuthSelectAdapter = new ProcessAuthSelectAdapter();

        selectedAuthAdapter.setDataList(selectedAuthData);
        // The clicked position and data are ignored, and the only effect is a redraw of the
        // process tag list.
        selectedAuthAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AuthDataBean>() {
            @Override
            public void onClick(int position, AuthDataBean data) {
                processAuthSelectAdapter.notifyDataSetChanged();
            }
        });
        authTypeAdapter.setDataList(authTypeDataBeans);

        rvSelectedAuth.setAdapter(selectedAuthAdapter);
        rvSelectedAuth.setLayoutManager(new FlowLayoutManager());

        rvAuthType.setLayoutManager(new LinearLayoutManager(this));
        rvAuthType.setAdapter(authTypeAdapter);

        rvAuthData.setLayoutManager(new FlowLayoutManager());
        rvAuthData.setAdapter(processAuthSelectAdapter);
        // Gaps between tags are 5 dp, turned into pixels for the device's density by DpPxUtil.
        rvAuthData.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));
    }


    @Override
    public BasePresenter attach() {
        // Returns null, so this screen supplies no presenter.
        return null;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_auth;
    }
}
