/*
 * Shows batch entries, one row per BatchManagementBean.BatchListBean, through the shared
 * BaseRecyclerAdapter, which gets a holder from setViewHolder and then calls bindData for each
 * row. Each row shows the batch title and the creator's user name. A tap on a row passes that
 * row's position and bean to the onItemClickListener inherited from the base adapter.
 */
package com.quatetix.source.center.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;
import com.quatetix.source.home.bean.BatchManagementBean;

public class BatchListAdapter extends BaseRecyclerAdapter<BatchManagementBean.BatchListBean> {

    @Override
    public CommonHolder<BatchManagementBean.BatchListBean> setViewHolder(ViewGroup viewGroup) {
        return new MyHolder(viewGroup.getContext(), viewGroup);
    }

    public class MyHolder extends CommonHolder<BatchManagementBean.BatchListBean>{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        public MyHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_batch_list);
        }

        @Override
        public void bindData(BatchManagementBean.BatchListBean batchListBean, int positon) {
            tvName.setText(batchListBean.getBatchTitle());
            tvNumber.setText(batchListBean.getCreateUserName());
            // The listener is replaced on every bind, so a recycled row always reports the
            // position and bean it was last bound to, not those of an earlier row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(positon, batchListBean);
                }
            });
        }
    }
}
