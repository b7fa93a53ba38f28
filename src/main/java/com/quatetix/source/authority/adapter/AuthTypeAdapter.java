/*
 * Lists AuthTypeDataBean entries, one item_process TextView per row, drawn in its selected state
 * when the entry is marked selected. Data storage and binding order come from BaseRecyclerAdapter.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.bean.AuthTypeDataBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

/**
 * 权限类型列表，每行一个类型名称，选中的类型以选中状态显示。
 */
public class AuthTypeAdapter extends BaseRecyclerAdapter<AuthTypeDataBean> {

    @Override
    public CommonHolder<AuthTypeDataBean> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent, R.layout.item_process);
    }

    public class MyHolder extends CommonHolder<AuthTypeDataBean> {

        @BindView(R.id.tv_process)
        TextView tvProcess;

        public MyHolder(Context context, ViewGroup parent, int resId) {
            super(context, parent, resId);
        }

        @Override
        public void bindData(AuthTypeDataBean data, int position) {
            // The selected state is set on every bind, both true and false, so a recycled row
            // never keeps the state of the entry it showed before.
            tvProcess.setSelected(data.isSelected());
            tvProcess.setText(data.getAuthTypeName());
        }
    }
}
