/*
 * Lists operation records, each row showing a title, a description, the operator, a time and a
 * grid of that record's images. The base adapter creates a MyHolder through setViewHolder and
 * calls bindData for each row. bindData fills the text views and builds a nested image grid from
 * the bean's image list.
 */
package com.quatetix.source.center.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.adapter.ImgSeeAdapter;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;
import com.quatetix.source.center.bean.OprationRecoredBean;

public class FlowRecoredAdapter extends BaseRecyclerAdapter<OprationRecoredBean> {

    @Override
    public CommonHolder setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent, R.layout.item_flow_recored);
    }

    public class MyHolder extends CommonHolder<OprationRecoredBean> {
        @BindView(R.id.tv_title)
        EditText tvTitle;
        @BindView(R.id.tv_descrip)
        TextView tvDescrip;
        @BindView(R.id.rv_img)
        RecyclerView rvImg;
        @BindView(R.id.tv_oprat_person)
        TextView tvOpratPerson;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * Kept so that each bind can build the nested grid's layout manager.
         */
        Context context;
        public MyHolder(Context context, ViewGroup root, int layoutRes) {
            super(context, root, layoutRes);
            this.context = context;
        }

        @Override
        public void bindData(OprationRecoredBean oprationRecoredBean, int positon) {
            // A fresh ImgSeeAdapter and layout manager are made on every bind, so a recycled row
            // never shows the images of the row it held before.
            ImgSeeAdapter adapter = new ImgSeeAdapter();
            adapter.addItems(oprationRecoredBean.getImgList());
            // Three columns: seven images fill rows of 3, 3 and 1.
            rvImg.setLayoutManager(new GridLayoutManager(context, 3));
            rvImg.setAdapter(adapter);
            tvTitle.setText(oprationRecoredBean.getImplementedTitle());
            tvDescrip.setText(oprationRecoredBean.getImplementedContent());
            tvOpratPerson.setText(oprationRecoredBean.getImplementedUser());
            tvTime.setText(oprationRecoredBean.getCreateTime());
        }
    }
}
