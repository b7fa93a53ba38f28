/*
 * Shows each AuthDataBean as an item_auth_select tag that always looks selected. Taps go to the
 * onItemClickListener held by BaseRecyclerAdapter, together with the tapped item.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.bean.AuthDataBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

/**
 * 已选权限的标签（AuthDataBean 无可显示字段，只有选中样式），点击交给 onItemClickListener
 */
public class SelectedAuthAdapter extends BaseRecyclerAdapter<AuthDataBean> {

    @Override
    public CommonHolder<AuthDataBean> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent);
    }

    class MyHolder extends CommonHolder<AuthDataBean> {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public MyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_auth_select);
        }

        @Override
        public void bindData(AuthDataBean data, int position) {
            tvTag.setSelected(true);
            // Each bind sets a new click listener, replacing the one left from the row's previous
            // item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read when the row is tapped, not captured when it is
                        // bound, so a tap after items shift still reports the row's current
                        // position and the item now there.
                        onItemClickListener.onClick(getLayoutPosition(), getData(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
