/*
 * Shows one row per user with the avatar, account, name, authority titles, creation time and three
 * actions. The tvExamine action opens ExamineActivity for that row's user. Taps on tvCancelled and
 * tvAccredit go to listeners the screen registers through setOnDeleteClick and setOnAuthClick.
 * setViewHolder creates the rows, and MyHolder.bindData fills each one with its item and position.
 */
package com.quatetix.source.authority.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.authority.activity.ExamineActivity;
import com.quatetix.source.authority.bean.PersonAuthBean;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;
import com.quatetix.source.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PersonAuthAdapter extends BaseRecyclerAdapter<PersonAuthBean.UserInfoDTOListBean> {

    private List<PersonAuthBean.UserInfoDTOListBean> data = new ArrayList<>();
    /**
     * Called when tvCancelled is tapped, and stays null until setOnDeleteClick is called, so until
     * then those taps do nothing.
     */
    private OnRegistClick onDeleteClick;
    /**
     * Called when tvAccredit is tapped, and stays null until setOnAuthClick is called, so until
     * then those taps do nothing.
     */
    private OnAuthClick onAuthClick;

    public void setOnAuthClick(OnAuthClick onAuthClick) {
        this.onAuthClick = onAuthClick;
    }

    public interface OnAuthClick {
        void onAuthClick(PersonAuthBean.UserInfoDTOListBean data, int position);
    }

    public interface OnRegistClick {
        void onRegistClick(PersonAuthBean.UserInfoDTOListBean data, int position);
    }

    public void setOnDeleteClick(OnRegistClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public CommonHolder<PersonAuthBean.UserInfoDTOListBean> setViewHolder(ViewGroup parent) {
        // Every row is inflated from item_person_auth, and the holder keeps the parent's context
        // for starting activities and loading images.
        return new MyHolder(parent.getContext(), parent, R.layout.item_person_auth);
    }

    class MyHolder extends CommonHolder<PersonAuthBean.UserInfoDTOListBean> {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_slash)
        TextView tvSlash;
        @BindView(R.id.tv_auth)
        TextView tvAuth;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_examine)
        TextView tvExamine;
        @BindView(R.id.tv_cancelled)
        TextView tvCancelled;
        @BindView(R.id.tv_accredit)
        TextView tvAccredit;
        Context context;

        public MyHolder(Context context, ViewGroup parent, int resId) {
            super(context, parent, resId);
            this.context = context;
        }

        /**
         * A holder is rebound whenever it is reused, so each listener is set again here to capture
         * the current data and position rather than those of an earlier row.
         */
        @Override
        public void bindData(PersonAuthBean.UserInfoDTOListBean data, int position) {

            // A userStatus of exactly "SUCCESS" picks the first label for tvCancelled and any
            // other status picks the second. The tap itself is passed on unchanged, so the
            // listener decides what to do with the user's state.
            if (data.getUserStatus().equals("SUCCESS")) {
                tvCancelled.setText("冻结");
            } else {
                tvCancelled.setText("解冻");
            }

            // The Intent carries the row's user id under the "userId" extra for ExamineActivity.
            tvExamine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ExamineActivity.class);
                    intent.putExtra("userId", data.getUserId());
                    context.startActivity(intent);
                }
            });
            tvCancelled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check runs at tap time, so a listener registered after the rows were
                    // bound still gets later taps.
                    if (onDeleteClick != null) {
                        onDeleteClick.onRegistClick(data, position);
                    }
                }
            });

            tvAccredit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAuthClick != null) {
                        onAuthClick.onAuthClick(data, position);
                    }
                }
            });

            // Glide shows the placeholder drawable until the head image loads, and loading into
            // ivHead replaces any earlier request made on this reused view.
            Glide.with(context)
                    .load(data.getUserHeadPath())
                    .apply(new RequestOptions().placeholder(R.drawable.ico_txiang01))
                    .into(ivHead);
            tvName.setText(data.getUserAccount());
            tvNickname.setText(data.getUserName());
            tvAuth.setText(data.getProcessTitles());
            tvTime.setText(data.getCreateTime());
        }
    }

}
