/*
 * Shows process titles as selectable tags, and each ProcessListBean's selection flag drives its
 * tag's selected state. Tapping a tag flips that flag, redraws the whole list and then tells the
 * item listener inherited from BaseRecyclerAdapter.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

public class ProcessAuthSelectAdapter extends BaseRecyclerAdapter<ProcessDataBean.ProcessListBean> {

    @Override
    public CommonHolder<ProcessDataBean.ProcessListBean> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent);
    }

    class MyHolder extends CommonHolder<ProcessDataBean.ProcessListBean> {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public MyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_auth_select);
        }

        @Override
        public void bindData(ProcessDataBean.ProcessListBean data, int position) {
            // The selected state is set from the item on every bind, so a recycled view does not
            // keep an earlier item's highlight.
            tvTag.setSelected(data.isSelect());
            tvTag.setText(data.getProcessTitle());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses getLayoutPosition at click time instead of the position passed to
                    // bindData, because the holder may have moved since it was bound.
                    getData(getLayoutPosition()).setSelect(!getData(getLayoutPosition()).isSelect());
                    // The full redraw makes the flipped flag show on the tag. The listener then
                    // gets the item with its flag already flipped, so an unselected tag reports
                    // isSelect() as true.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(getLayoutPosition(), getData(getLayoutPosition()));
                    }
                }
            });

        }
    }

}
