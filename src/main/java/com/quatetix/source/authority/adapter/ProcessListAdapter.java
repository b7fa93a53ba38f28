/*
 * Lists processes one per row, each inflated from item_process and showing only the item's process
 * title.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.bean.ProcessListBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

public class ProcessListAdapter extends BaseRecyclerAdapter<ProcessListBean> {


    @Override
    public CommonHolder<ProcessListBean> setViewHolder(ViewGroup parent) {

        return new MyHolder(parent.getContext(), parent, R.layout.item_process);
    }

    public class MyHolder extends CommonHolder<ProcessListBean> {

        @BindView(R.id.tv_process)
        TextView tvProcess;

        public MyHolder(Context context, ViewGroup parent, int resId) {
            super(context, parent, resId);
        }

        @Override
        public void bindData(ProcessListBean data, int position) {
            // The text is set again on every bind, so a recycled row shows its current item's
            // title.
            tvProcess.setText(data.getProcessTitle());
        }
    }
}
