/*
 * Shows operation records with batch and title text, the implementing user, the time and an area
 * for adding a new record. Callers register extra listeners through the two setters. bindData
 * sends taps on the add area to the new-record listener and taps on the whole row to the base
 * adapter's item listener.
 */
package com.quatetix.source.center.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;
import com.quatetix.source.center.bean.OprationRecoredBean;

/**
 * 操作记录adapter
 */
public class OprationRecoredAdapter extends BaseRecyclerAdapter<OprationRecoredBean> {

    OnSeeRecoredClickListener onSeeRecoredClickListener;
    /**
     * Called when a row's add area is tapped; it must be set before that tap, because the click
     * handler calls it without a check.
     */
    OnNewRecoredClickListener onNewRecoredClickListener;
    public void setOnSeeRecoredClickListener(OnSeeRecoredClickListener onSeeRecoredClickListener) {
        this.onSeeRecoredClickListener = onSeeRecoredClickListener;
    }

    public void setOnNewRecoredClickListener(OnNewRecoredClickListener onNewRecoredClickListener) {
        this.onNewRecoredClickListener = onNewRecoredClickListener;
    }

    @Override
    public CommonHolder<OprationRecoredBean> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent);
    }

    class MyHolder extends CommonHolder<OprationRecoredBean>{
        @BindView(R.id.tv_batch_name)
        TextView tvBatchName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_recored)
        LinearLayout llRecored;
        @BindView(R.id.ll_see_recored)
        LinearLayout llSeeRecored;
        @BindView(R.id.ll_add_recored)
        LinearLayout llAddRecored;
        public MyHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_opration_recored);
        }

        @Override
        public void bindData(OprationRecoredBean bean, int positon) {
            // Only a winding flag of exactly "Y" hides the add area; any other value, such as "N",
            // shows it. Both branches set visibility because recycled rows keep their last state.
            // getIsWinding must not return null, or equals throws.
            if (bean.getIsWinding().equals("Y")) {
                llAddRecored.setVisibility(View.GONE);
            } else {
                llAddRecored.setVisibility(View.VISIBLE);
            }
            // The listener is set even when the area is hidden; a GONE view receives no taps, so
            // only shown areas report.
            llAddRecored.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNewRecoredClickListener.onNewClick(positon, bean);
                }
            });

            tvName.setText(bean.getImplementedUser());
            tvTime.setText(bean.getCreateTime());
            tvBatchName.setText(bean.getRemark());
            tvTitle.setText(bean.getParentBatchName());
            // Reattached on each bind so the reported position and bean match the row's current
            // data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(positon, bean);
                }
            });
        }
    }


    public interface OnSeeRecoredClickListener {
        void onSeeClick(int position, OprationRecoredBean bean);
    }

    /**
     * Receives the position and bean of the row whose add area was tapped.
     */
    public interface OnNewRecoredClickListener {
        void onNewClick(int position, OprationRecoredBean bean);
    }
}
