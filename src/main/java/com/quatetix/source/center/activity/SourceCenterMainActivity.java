/*
 * Shows the signed-in user's profile and a horizontal strip of process flows, and lets the user
 * pick a flow they have permission for and act on it. initView fills the header from the first
 * stored user, sets up the toolbar and the flow adapter, and registers with EventBus. doBusiness
 * asks the presenter for the flows, which answers through onGetFlowSuccess or onGetFlowFail. The
 * chosen flow lives in selectData and is shared by the item click handler, the load callback and
 * onViewClicked, which opens the add or record screens, closes the screen or opens settings. A
 * string event equal to LOG_OUT also finishes the screen.
 */
package com.quatetix.source.center.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseActivity;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.center.adapter.FlowAdapter;
import com.quatetix.source.center.bean.PersonFlowBean;
import com.quatetix.source.center.presenter.SourceCenterMainPresenter;
import com.quatetix.source.center.view.SourceCenterMainView;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.widget.CircleImageView;
import com.quatetix.source.widget.SimpleToolbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourceCenterMainActivity extends BaseActivity<SourceCenterMainPresenter> implements SourceCenterMainView {
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.resizableImageView)
    ImageView resizableImageView;
    @BindView(R.id.stb_title)
    SimpleToolbar stbTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    /**
     * Flows from the last successful load; this is the list passed whole to the record screen.
     */
    List<PersonFlowBean> flowList;
    /**
     * The flow the actions act on; it stays null until a flow with permission is picked or
     * preselected, and while null both record actions only show a toast.
     */
    PersonFlowBean selectData;
    int lastSelectPosition;
    FlowAdapter flowAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up every bound field in the window's views and fails on any id it
        // cannot find, so the layout from bindLayout must already be in place here.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_source_center_main;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Registration is paired with the unregister in onDestroy, so the LOG_OUT subscriber below
        // only runs while this screen exists.
        EventBus.getDefault().register(this);
        // Requires at least one stored user: with an empty table get(0) throws, and with several
        // only the first one is shown.
        List<UserEntity> userList = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll();
        UserEntity userEntity = userList.get(0);
        // The placeholder image shows until Glide loads the head image path.
        Glide.with(this).load(userEntity.getUserHeadPath()).apply(new RequestOptions().placeholder(R.drawable.ico_txiang01)).into(ivHead);
        tvName.setText(userEntity.getUserName());
        tvAuthority.setText(userEntity.getProcessTitles());

        stbTitle.setMainTitle("溯源中心");
        stbTitle.setLeftVisibility(View.VISIBLE);
        // The left toolbar title works as a back button: it hides the keyboard, then finishes.
        stbTitle.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                finish();
            }
        });
        stbTitle.setRightTitleText("操作记录");
        stbTitle.setRightVisibility(View.VISIBLE);

        flowAdapter = new FlowAdapter();
        flowAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonFlowBean>() {
            @Override
            public void onClick(int position, PersonFlowBean data) {
                // Taps on flows without permission are ignored, so selectData can only ever point
                // at a permitted flow.
                if (data.isHavaPermision()) {
                    selectData = data;
                    ivCollect.setVisibility(View.VISIBLE);
                    tvCollect.setVisibility(View.VISIBLE);
                    stbTitle.setRightVisibility(View.VISIBLE);
                }
            }
        });
        // Horizontal and not reversed, so flows read left to right in list order.
        rvFlow.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFlow.setAdapter(flowAdapter);

        // Only the source entry is restyled here, giving it the active colour and icon.
        tvSource.setTextColor(Color.parseColor("#5DD189"));
        ivSource.setImageResource(R.drawable.ico_nav_suy1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        // Any other string posted on the bus is ignored by this screen.
        if (message.equals("LOG_OUT")) {
            hideSoftInput();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {
        // userId is not set anywhere in this class; it comes from the base activity.
        basePresenter.getFlowInfo(userId);
    }

    @Override
    public SourceCenterMainPresenter attach() {
        return new SourceCenterMainPresenter(this);
    }

    @Override
    public void onGetFlowFail(String message) {
        showToast(message);
    }

    @Override
    public void onGetFlowSuccess(List<PersonFlowBean> flowList) {
        // The list is handed to the adapter before the null check, so a null result still replaces
        // the adapter's data.
        this.flowList = flowList;
        flowAdapter.setDataList(this.flowList);
        if (flowList != null) {
            // Preselects the first flow with permission: for permissions [false, true, true] index
            // 1 is highlighted and stored. If none qualify, selectData keeps its earlier value,
            // which is null on a first load.
            for (int i = 0; i < flowList.size(); i++) {
                if (flowList.get(i).isHavaPermision()) {
                    flowAdapter.setSelectBean(i);
                    selectData = flowList.get(i);
                    break;
                }
            }
        }
    }

    @OnClick({R.id.iv_collect, R.id.tv_right_title, R.id.ll_home, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect://收集
                if (selectData != null) {
                    final String[] itemContent = new String[]{"新增主记录", "添加子记录"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(SourceCenterMainActivity.this);
                    // No item starts checked (-1), and picking either item dismisses the dialog
                    // before navigating, so it never stays open behind the next screen.
                    builder.setSingleChoiceItems(itemContent, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            switch (which) {
                                case 0://新增主记录
                                    Bundle bundle = new Bundle();
                                    // The flow's process number is sent under the key
                                    // flowPosition, and its flow id under the key processId.
                                    bundle.putString("flowPosition", selectData.getProcessNumber());
                                    bundle.putString("processId", selectData.getFlowId());
                                    gotoActivity(AddFlowActivity.class, false, bundle);
                                    break;
                                case 1://添加子记录
                                    bundle = new Bundle();
                                    // The cast requires the list instance returned by the
                                    // presenter to be Serializable, or it throws a
                                    // ClassCastException here.
                                    bundle.putSerializable("flowList", (Serializable) flowList);
                                    bundle.putSerializable("currentFlow", selectData);
                                    gotoActivity(OperationRecoredActivity.class, false, bundle);
                                    break;
                            }
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    showToast("暂无权限");
                }

                break;
            // Does the same as dialog option 1, without asking first.
            case R.id.tv_right_title://操作记录
                if (selectData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flowList", (Serializable) flowList);
                    bundle.putSerializable("currentFlow", selectData);
                    gotoActivity(OperationRecoredActivity.class, false, bundle);
                } else {
                    showToast("暂无权限");
                }
                break;
            case R.id.ll_home:
                hideSoftInput();
                finish();
                break;
            case R.id.ll_setting://设置
                gotoActivity(SettingActivity.class, true);
                break;
        }
    }
}
