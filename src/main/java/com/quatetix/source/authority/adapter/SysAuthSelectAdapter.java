/*
 * Role picker adapter: each SystemRoleDTOListBean row shows its name in tvTag, and tvTag is marked
 * selected when the item's select flag is set. Tapping a row flips that flag on the item itself,
 * refreshes the list, then reports the position and the item to onItemClickListener if one is set.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

public class SysAuthSelectAdapter extends BaseRecyclerAdapter<SysAuthDataBean.SystemRoleDTOListBean> {

    @Override
    public CommonHolder<SysAuthDataBean.SystemRoleDTOListBean> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent);
    }

    class MyHolder extends CommonHolder<SysAuthDataBean.SystemRoleDTOListBean> {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public MyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_auth_select);
        }

        @Override
        public void bindData(SysAuthDataBean.SystemRoleDTOListBean data, int position) {
            tvTag.setSelected(data.isSelect());
            tvTag.setText(data.getSysRoleName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time rather than the position argument of
                    // bindData, which can be stale once rows are reused; for example, a false flag
                    // becomes true here and the next bind marks tvTag selected.
                    getData(getLayoutPosition()).setSelect(!getData(getLayoutPosition()).isSelect());
                    // Redraws the rows so tvTag shows the toggled state.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(getLayoutPosition(), getData(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
