/*
 * List adapter that shows each SysAuthListBean as one row holding its role name. setViewHolder
 * builds a MyHolder from the item_process layout, and bindData fills that holder's tvProcess
 * field, which the ButterKnife binding sets from R.id.tv_process.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.bean.SysAuthListBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

public class SysAuthListAdapter extends BaseRecyclerAdapter<SysAuthListBean> {

    @Override
    public CommonHolder<SysAuthListBean> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent, R.layout.item_process);
    }

    public class MyHolder extends CommonHolder<SysAuthListBean> {

        @BindView(R.id.tv_process)
        TextView tvProcess;

        public MyHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bindData(SysAuthListBean data, int position) {
            // The role name is shown as given, and a null data item would throw here.
            tvProcess.setText(data.getSysRoleName());
        }


    }
}
