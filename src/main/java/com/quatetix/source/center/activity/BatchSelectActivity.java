/*
 * Lists the current user's batches and hands the tapped one back to the calling screen as an
 * activity result. attach creates the presenter. initView builds the adapter and its click
 * listener. doBusiness asks the presenter for the list belonging to userId, and the presenter
 * answers through onGetBatchListSuccess or onGetBatchFail. A tap writes the batch number and title
 * into a result Intent, sets RESULT_OK and finishes, so the caller reads "number" and "name" in
 * its onActivityResult.
 */
package com.quatetix.source.center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.adapter.BatchListAdapter;
import com.quatetix.source.center.presenter.BatchSelectPresenter;
import com.quatetix.source.center.view.IBatchSelectView;
import com.quatetix.source.home.bean.BatchManagementBean;

import java.util.List;

/**
 * 批次选择：点选一个批次后把批次号("number")和名称("name")作为结果返回。
 */
public class BatchSelectActivity extends BaseWhiteToolbarActivity<BatchSelectPresenter> implements IBatchSelectView {
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    /**
     * Created in initView, and used again when the list arrives, so the list callback relies on
     * initView having run first.
     */
    BatchListAdapter batchListAdapter;

    @Override
    public BatchSelectPresenter attach() {
        return new BatchSelectPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_batch_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("选择批次");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        batchListAdapter = new BatchListAdapter();
        // Only the tapped bean's data is used; position is ignored. Leaving with Back sets no
        // result, so the caller gets RESULT_CANCELED with no extras.
        batchListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BatchManagementBean.BatchListBean>() {
            @Override
            public void onClick(int position, BatchManagementBean.BatchListBean data) {
                Intent intent = new Intent();
                intent.putExtra("number", data.getBatchNo());
                intent.putExtra("name", data.getBatchTitle());
                // The result must be set before finish() so that it is delivered to the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvBatch.setLayoutManager(new LinearLayoutManager(this));
        rvBatch.setAdapter(batchListAdapter);
    }

    @Override
    public void doBusiness() {
        // userId comes from the base activity. The answer returns only through the two view
        // callbacks below.
        basePresenter.getBatchList(userId);
    }

    @Override
    public void onGetBatchListSuccess(List<BatchManagementBean.BatchListBean> beans) {
        // Replaces the whole adapter list with the returned beans instead of appending to it.
        batchListAdapter.setDataList(beans);
    }

    @Override
    public void onGetBatchFail(String msg) {
        showToast(msg);
    }
}
