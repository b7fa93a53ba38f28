/*
 * Shows the user's company batches filtered by state, where "0" means in use and "1" means
 * finished. Tapping a tab reloads the list for that state. Tapping a batch opens a dialog that
 * either renames it through AddBatchActivity or flips its state. Both actions end in
 * changeBatchNameOrState, and a successful change reloads the current tab. The add permission is
 * read from the locally stored permission row and gates both adding and editing.
 */
package com.quatetix.source.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.activity.AddBatchActivity;
import com.quatetix.source.center.adapter.BatchListAdapter;
import com.quatetix.source.home.bean.BatchManagementBean;
import com.quatetix.source.home.presenter.BatchManagementPresenter;
import com.quatetix.source.home.view.IBatchManagementView;
import com.quatetix.source.util.GreenDaoHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 批次管理：按状态(batchType "0" 进行中 / "1" 已结束)列出企业批次；添加、改名走 AddBatchActivity，
 * 改名和改状态都通过 changeBatchNameOrState 提交。
 */
public class BatchManagementActivity extends BaseWhiteToolbarActivity<BatchManagementPresenter> implements IBatchManagementView {
    /**
     * Request codes that let onActivityResult tell the add flow from the rename flow.
     */
    private static final int ADD_BATCH = 1001;
    private static final int EDIT_BATCH = 1002;
    @BindView(R.id.tv_in_use)
    TextView tvInUse;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    BatchListAdapter batchListAdapter;
    /**
     * Set when a batch is tapped, before the dialog opens. The state change and the rename result
     * both read it, so it must still refer to the tapped batch when the editor returns.
     */
    BatchManagementBean.BatchListBean selectBatch;
    /**
     * Always "0" or "1". It drives the list filter, the dialog's second option and the state value
     * that is sent.
     */
    String batchType = "0";
    private boolean addBatch;

    @Override
    public BatchManagementPresenter attach() {
        return new BatchManagementPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_batch_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the add-batch flag from the first stored permission row. The permission table must
        // hold at least one row at this point, or get(0) throws.
        addBatch = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll().get(0).getAddBatch();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("批次管理");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        simpleToolbar.setRightVisibility(View.VISIBLE);
        simpleToolbar.setRightTitleText("添加批次");
        simpleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBatch) {
                    gotoActivityForResult(AddBatchActivity.class, ADD_BATCH);
                } else {
                    showToast("暂无权限");
                }
            }
        });
        batchListAdapter = new BatchListAdapter();
        batchListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BatchManagementBean.BatchListBean>() {
            @Override
            public void onClick(int position, BatchManagementBean.BatchListBean data) {
                // The same add permission also gates renaming and state changes.
                if (addBatch) {
                    selectBatch = data;
                    showBatchDialog();
                } else {
                    showToast("暂无权限");
                }
            }
        });
        rvBatch.setLayoutManager(new LinearLayoutManager(this));
        rvBatch.setAdapter(batchListAdapter);
        // doBusiness is empty, so this call makes the initial load of the in-use list.
        selectTab("0");
    }

    @Override
    public void doBusiness() {
    }

    /**
     * 切换状态页签并刷新列表
     */
    private void selectTab(String type) {
        batchType = type;
        // Highlights the active tab and greys out the other one.
        tvInUse.setTextColor(Color.parseColor(type.equals("0") ? "#5DD189" : "#333333"));
        tvFinished.setTextColor(Color.parseColor(type.equals("1") ? "#5DD189" : "#333333"));
        refreshUI();
    }

    private void refreshUI() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // batchType is sent with the request, so the result holds only batches in the selected
        // state.
        basePresenter.batchManagement(activity, map, batchType);
    }

    private void showBatchDialog() {
        // The second option reads "end" on the in-use tab and "restore" on the finished tab.
        final String[] items = new String[]{"修改名称", batchType.equals("0") ? "结束批次" : "恢复批次"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Passing -1 means no item starts checked, so any tap counts as a choice.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEdit", true);
                    bundle.putString("batchName", selectBatch.getBatchTitle());
                    gotoActivityForResult(AddBatchActivity.class, EDIT_BATCH, bundle);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("batchNo", selectBatch.getBatchNo());
                    // Sends the opposite state: a batch tapped on tab "0" is sent as "1", and one
                    // tapped on tab "1" is sent as "0". This map has no batchTitle, while the
                    // rename map has no batchType, so the same presenter call serves both actions.
                    map.put("batchType", batchType.equals("0") ? "1" : "0");
                    basePresenter.changeBatchNameOrState(map);
                }
            }
        });
        builder.create().show();
    }

    @OnClick({R.id.tv_in_use, R.id.tv_finished})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_in_use:
                selectTab("0");
                break;
            case R.id.tv_finished:
                selectTab("1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode is, so cancelling the add screen also reloads the list.
        if (requestCode == ADD_BATCH) {
            refreshUI();
        } else if (requestCode == EDIT_BATCH && resultCode == RESULT_OK) {
            Map<String, String> map = new HashMap<>();
            map.put("batchNo", selectBatch.getBatchNo());
            // The new name comes back under "batchName", the same key used to send the old name.
            map.put("batchTitle", data.getStringExtra("batchName"));
            basePresenter.changeBatchNameOrState(map);
        }
    }

    @Override
    public void onBatchManagementSuccess(BatchManagementBean data) {
        batchListAdapter.setDataList(data.getBatchList());
    }

    @Override
    public void onBatchManagementFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onChangeSuccess(String msg) {
        showToast(msg);
        // Reloads the current tab, so a batch whose state changed is fetched again under the
        // current filter.
        refreshUI();
    }

    @Override
    public void onChangeFail(String msg) {
        showToast(msg);
    }
}
