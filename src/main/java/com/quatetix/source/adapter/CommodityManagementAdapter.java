/*
 * Shows each commodity as a list row with its name and creation time. A tap on the row's create
 * button opens the yard creation screen and passes that commodity's traceability code and name.
 * The rows come from setDataList, which is inherited from BaseRecyclerAdapter. bindData fills a
 * holder from one bean.
 */
package com.quatetix.source.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.activity.CreateYardActivity;
import com.quatetix.source.authority.bean.CommodityManagementBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;

public class CommodityManagementAdapter extends BaseRecyclerAdapter<CommodityManagementBean.ProductResponseModelListBean> {


    @Override
    public CommonHolder<CommodityManagementBean.ProductResponseModelListBean> setViewHolder(ViewGroup parent ) {
        // A new holder is built on each call. It keeps the parent's context, which later starts
        // the activity.
        return  new MyHolder(parent.getContext(),parent);
    }

    class MyHolder extends CommonHolder<CommodityManagementBean.ProductResponseModelListBean>{
        Context context;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_create)
        TextView tvCreate;

        public MyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_commodity_management);
            this.context=context;
        }

        @Override
        public void bindData(final CommodityManagementBean.ProductResponseModelListBean commodityManagementBean, int position) {
            tvTitle.setText(commodityManagementBean.getProductName());
            // Adding an empty string turns the time value into text, and a null time shows as
            // "null".
            tvTime.setText(commodityManagementBean.getCreateTime()+"");
            // The listener is replaced on every bind, so a recycled holder opens the screen for
            // the bean it now shows, which is captured through the final parameter.
            tvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), CreateYardActivity.class);
                    intent.putExtra("traceabilityCode",commodityManagementBean.getTraceabilityCode());
                    intent.putExtra("productName",commodityManagementBean.getProductName());
                    context.startActivity(intent);
                }
            });
        }
    }
}
