/*
 * Lists the main operation records of one flow page by page, with pull-to-refresh, pull-up loading
 * and a picker to switch flow. initData keeps only the flows the user has permission for and
 * starts on the flow passed in as currentFlow. refreshUI and loadMore build the same query and
 * differ only in pageNo. The presenter calls back onGetRecoredSuccess or onGetRecoredFail, which
 * use pageNo to choose between replacing and appending and to pick which indicator to stop.
 * Tapping a record opens FlowRecoredDetailActivity, and its new-record action opens
 * AddFlowRecoredActivity.
 */
package com.quatetix.source.center.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.adapter.OprationRecoredAdapter;
import com.quatetix.source.center.bean.OprationRecoredBean;
import com.quatetix.source.center.bean.PersonFlowBean;
import com.quatetix.source.center.presenter.OperationRecoredPresenter;
import com.quatetix.source.center.view.IOperationRecoredView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationRecoredActivity extends BaseWhiteToolbarActivity<OperationRecoredPresenter> implements IOperationRecoredView {

    @BindView(R.id.rv_recored)
    RecyclerView rvRecored;
    @BindView(R.id.tv_flow_select)
    TextView tvFlowSelect;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * All flows from the bundle. haveFlowList holds, in the same order, those whose
     * isHavaPermision() is true, and it is what the picker shows.
     */
    List<PersonFlowBean> flowList;
    List<PersonFlowBean> haveFlowList;
    private OprationRecoredAdapter oprationRecoredAdapter;
    private String selectProcessId;
    PersonFlowBean currentFlow;
    /**
     * Zero-based index of the last page requested; 0 means the list is replaced, and higher values
     * append.
     */
    int pageNo = 0;
    int pageSize = 15;

    @Override
    public OperationRecoredPresenter attach() {
        return new OperationRecoredPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_operation_recored;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        haveFlowList = new ArrayList<>();
        flowList = (List<PersonFlowBean>) savedInstanceState.getSerializable("flowList");
        if (flowList != null && flowList.size() > 0) {
            for (int i = 0; i < flowList.size(); i++) {
                if (flowList.get(i).isHavaPermision()) {
                    haveFlowList.add(flowList.get(i));
                }
            }
        }
        // The starting flow is not checked against haveFlowList, so it can be one that the picker
        // does not offer.
        currentFlow = (PersonFlowBean) savedInstanceState.getSerializable("currentFlow");
        selectProcessId = currentFlow.getFlowId();
        tvFlowSelect.setText(currentFlow.getFlowName());
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Auto load-more is off, so the next page is fetched only when the user pulls up.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshUI();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        oprationRecoredAdapter = new OprationRecoredAdapter();
        oprationRecoredAdapter.setOnNewRecoredClickListener(new OprationRecoredAdapter.OnNewRecoredClickListener() {
            @Override
            public void onNewClick(int postion, OprationRecoredBean bean) {
                Bundle bundle = new Bundle();
                // Both listeners read selectProcessId at tap time, so the next screen gets
                // whichever flow is picked at that moment.
                bundle.putString("processId", selectProcessId);
                bundle.putString("parentId", bean.getParentId());
                bundle.putString("batchNo", bean.getBatchNo());
                gotoActivity(AddFlowRecoredActivity.class, false, bundle);
            }
        });
        oprationRecoredAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OprationRecoredBean>() {
            @Override
            public void onClick(int postion, OprationRecoredBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("processId", selectProcessId);
                bundle.putString("parentId", bean.getParentId());
                bundle.putString("batchNo", bean.getBatchNo());
                // The detail screen needs these extra fields; isWinding there decides whether the
                // flow can still get records.
                bundle.putString("parentBatchName", bean.getParentBatchName());
                bundle.putString("parentTitle", bean.getImplementedTitle());
                bundle.putString("isWinding", bean.getIsWinding());
                bundle.putString("remark", bean.getRemark());
                gotoActivity(FlowRecoredDetailActivity.class, false, bundle);
            }
        });
        simpleToolbar.setMainTitle("操作记录");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        rvRecored.setLayoutManager(new LinearLayoutManager(this));
        rvRecored.setAdapter(oprationRecoredAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example after adding a record, reloads from page 0 and
        // drops pages already appended.
        refreshUI();
    }

    private void refreshUI() {
        // Resetting pageNo before the request makes onGetRecoredSuccess replace the list and stop
        // the refresh indicator.
        pageNo = 0;
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("processId", selectProcessId);
        params.put("isMain", "Y");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        basePresenter.queryRecordingList(params);
    }

    private void loadMore() {
        // Incremented before sending: once pages 0 and 1 are shown, a pull-up sends pageNo 2 with
        // pageSize 15.
        pageNo++;
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("processId", selectProcessId);
        params.put("isMain", "Y");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        basePresenter.queryRecordingList(params);
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.tv_flow_select)
    public void onViewClicked() {
        if (haveFlowList == null) {
            return;
        }
        // With an empty haveFlowList the dialog opens with no choices; -1 below means no item
        // starts out checked.
        String[] flowNames = new String[haveFlowList.size()];
        for (int i = 0, len = haveFlowList.size(); i < len; i++) {
            flowNames[i] = haveFlowList.get(i).getFlowName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(flowNames, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking a flow, even the current one, switches the query id and reloads from
                // page 0.
                selectProcessId = haveFlowList.get(which).getFlowId();
                tvFlowSelect.setText(haveFlowList.get(which).getFlowName());
                dialog.dismiss();
                refreshUI();
            }
        });

        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onGetRecoredFail(String msg) {
        showToast(msg);
        // A failed pull-up gives its page back, so the next one asks for the same page again.
        if (pageNo > 0) pageNo--;
        // Both indicators are stopped because the failure callback does not say which kind of
        // request failed.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onGetRecoredSuccess(List<OprationRecoredBean> recoredList) {
        // Only the indicator that matches the request kind is stopped: page 0 came from refreshUI,
        // and any other page from loadMore.
        if (pageNo == 0) {
            oprationRecoredAdapter.setDataList(recoredList);
            refresh.finishRefresh();
        } else {
            oprationRecoredAdapter.addItems(recoredList);
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onFinishFlowSuccess(String msg) {

    }

    @Override
    public void onFinishFlowFail(String msg) {

    }
}
