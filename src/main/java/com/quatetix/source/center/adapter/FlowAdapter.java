/*
 * Renders process steps (PersonFlowBean) as a connected chain and tracks one selected step.
 * Selection is kept both in the selectBean field and in each bean's own select flag. Both
 * setSelectBean and a tap on a permitted step clear the old bean's flag, set the new one and
 * redraw every row. bindData then reads the flags to draw the dots, and reads each bean's
 * permission flag to pick its text colour.
 */
package com.quatetix.source.center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;
import com.quatetix.source.center.bean.PersonFlowBean;

public class FlowAdapter extends BaseRecyclerAdapter<PersonFlowBean> {
    /**
     * The one bean whose select flag is set; null until the first selection, and used to unset the
     * previous step's flag.
     */
    private PersonFlowBean selectBean;

    @Override
    public CommonHolder setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent, R.layout.item_flow);
    }

    /**
     * The position must be valid for getData, because its result is dereferenced right away.
     */
    public void setSelectBean(int positon) {
        if (selectBean != null) {
            selectBean.setSelect(false);
        }
        selectBean = getData(positon);
        selectBean.setSelect(true);
        // A full refresh rebinds every row, so both the row losing the dot and the row gaining it
        // redraw.
        notifyDataSetChanged();
    }

    public class MyHolder extends CommonHolder<PersonFlowBean> {
        @BindView(R.id.top_dot)
        View topDot;
        @BindView(R.id.bottom_dot)
        View bottomDot;
        @BindView(R.id.tv_flow)
        TextView tvFlow;
        @BindView(R.id.line_left)
        View lineLeft;
        @BindView(R.id.line_right)
        View lineRight;
        public MyHolder(Context context, ViewGroup root, int layoutRes) {
            super(context, root, layoutRes);
        }

        @Override
        public void bindData(PersonFlowBean personFlowBean, int positon) {
            tvFlow.setText(personFlowBean.getFlowName());
            // Both lines are reset to visible first because a recycled view may still carry an end
            // row's hidden line.
            lineLeft.setVisibility(View.VISIBLE);
            lineRight.setVisibility(View.VISIBLE);

            // Ends of the chain lose their outer line. With 3 items, position 0 hides the left
            // line, 2 hides the right, and 1 shows both; a single step hides both.
            if (getItemCount() == 1) {
                lineLeft.setVisibility(View.INVISIBLE);
                lineRight.setVisibility(View.INVISIBLE);
            } else if (positon == 0) {
                lineLeft.setVisibility(View.INVISIBLE);
            } else if (positon == getItemCount() - 1) {
                lineRight.setVisibility(View.INVISIBLE);
            }

            // Steps the user may act on show white text; the rest use the same green as an
            // unselected bottom dot.
            if (personFlowBean.isHavaPermision()) {
                tvFlow.setTextColor(Color.WHITE);
            } else {
                tvFlow.setTextColor(Color.parseColor("#70d497"));
            }

            // The selected step shows its top dot and turns the bottom dot white; other steps hide
            // the top dot and keep a green bottom dot.
            if (personFlowBean.isSelect()) {
                topDot.setVisibility(View.VISIBLE);
                topDot.setBackgroundColor(Color.WHITE);
                bottomDot.setBackgroundColor(Color.WHITE);
            } else {
                topDot.setVisibility(View.INVISIBLE);
                bottomDot.setBackgroundColor(Color.parseColor("#70d497"));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a step without permission leaves the selection unchanged, but the
                    // item listener below still receives it.
                    if (personFlowBean.isHavaPermision()) {
                        if (selectBean != null) {
                            selectBean.setSelect(false);
                        }
                        selectBean = personFlowBean;
                        selectBean.setSelect(true);
                        notifyDataSetChanged();
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(positon, personFlowBean);
                    }
                }
            });
        }
    }

}
