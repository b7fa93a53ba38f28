/*
 * Shows the records under one parent batch and lets the user add a record or end the flow.
 * initData takes the ids, names, remark and winding flag from the bundle it is handed. onResume
 * asks OperationRecoredPresenter for the record list each time the screen comes to the front, so
 * records added in AddFlowRecoredActivity show on return. The presenter answers through the
 * IOperationRecoredView callbacks: a list replaces the adapter contents, and a finished flow
 * closes the screen. The finish button is hidden and the add-record toolbar action is left out
 * when isWinding is "Y".
 */
package com.quatetix.source.center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.adapter.AddImgAdapter;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.adapter.FlowRecoredAdapter;
import com.quatetix.source.center.bean.OprationRecoredBean;
import com.quatetix.source.center.presenter.OperationRecoredPresenter;
import com.quatetix.source.center.view.IOperationRecoredView;
import com.quatetix.source.widget.RxDialogSureCancel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowRecoredDetailActivity extends BaseWhiteToolbarActivity implements IOperationRecoredView {
    @BindView(R.id.rv_recored)
    RecyclerView rvAddImg;
    AddImgAdapter addImgAdapter;

    OperationRecoredPresenter operationRecoredPresenter;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_parent_batch)
    TextView tvParentBatch;
    private String processId;
    private String parentId;
    FlowRecoredAdapter flowRecoredAdapter;
    private String parentBatchName;
    private String parentTitle;
    private String isWinding;
    private String batchNo;
    @BindView(R.id.bt_finish)
    AppCompatButton btFinish;
    private String remark;

    @Override
    public BasePresenter attach() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_flow_recored_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        operationRecoredPresenter = new OperationRecoredPresenter(this);
        processId = savedInstanceState.getString("processId");
        parentId = savedInstanceState.getString("parentId");
        parentBatchName = savedInstanceState.getString("parentBatchName");
        parentTitle = savedInstanceState.getString("parentTitle");
        isWinding = savedInstanceState.getString("isWinding");
        batchNo = savedInstanceState.getString("batchNo");
        remark = savedInstanceState.getString("remark");
        flowRecoredAdapter = new FlowRecoredAdapter();
        rvAddImg.setAdapter(flowRecoredAdapter);
        rvAddImg.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        simpleToolbar.setMainTitle("操作记录-详情");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        tvRemark.setText(remark);
        tvParentBatch.setText(parentBatchName);
        // Any value other than "Y" keeps the finish button visible and adds the toolbar action
        // that opens AddFlowRecoredActivity.
        if (isWinding.equals("Y")) {
            //结束流程打勾，则无法新增记录
            btFinish.setVisibility(View.GONE);
        } else {
            simpleToolbar.setRightTitleText("添加记录");
            simpleToolbar.setRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add screen gets only processId, parentId and batchNo; the names and
                    // remark stay with this screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("processId", processId);
                    bundle.putString("parentId", parentId);
                    bundle.putString("batchNo", batchNo);
                    gotoActivity(AddFlowRecoredActivity.class, false, bundle);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isMain is "N" here, where the main list sends "Y", and no pageNo or pageSize is sent, so
        // the whole answer arrives in one call.
        Map<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("userId", userId);
        params.put("isMain", "N");
        params.put("processId", processId);
        operationRecoredPresenter.queryRecordingList(params);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onGetRecoredFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetRecoredSuccess(List<OprationRecoredBean> recoredList) {
        // Each result replaces the whole list, matching the single unpaged query from onResume.
        flowRecoredAdapter.setDataList(recoredList);
    }

    @Override
    public void onFinishFlowSuccess(String msg) {
        // The screen closes only on success; on failure, onFinishFlowFail leaves it open with a
        // toast.
        showToast(msg);
        hideSoftInput();
        finish();
    }

    @Override
    public void onFinishFlowFail(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.bt_finish)
    public void onViewClicked() {
        // Ending the flow goes through a sure/cancel dialog. Only the sure button calls
        // finishFlow, with parentId and the remark received at start, and the dialog is dismissed
        // right after the call without waiting for its result.
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
        rxDialogSureCancel.setTitle("提示！");
        rxDialogSureCancel.setContent("结束流程后不可再新增记录，是否确认结束！");
        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.dismiss();
            }
        });
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationRecoredPresenter.finishFlow(parentId,remark);
                rxDialogSureCancel.dismiss();
            }
        });
        rxDialogSureCancel.show();
    }
}
