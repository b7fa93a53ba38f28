/*
 * Shows quarantine certificate images in a RecyclerView, each with its title, loading the picture
 * with Glide at half the screen width. In edit mode (upData) one extra add cell follows the last
 * image, and the edit and delete icons are shown. The host registers click callbacks, which
 * receive the bean and the adapter position captured at bind time. The host decides what delete,
 * edit or add actually do, and it must push the resulting list back through setDatas.
 */
package com.quatetix.source.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatetix.source.R;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.util.ErrorImgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检疫证明图片列表。upData 为 true 时最后多一个"添加"格子，并显示编辑、删除按钮。
 */
public class DetectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type constants select the row layout, and TYPE_ADD is returned only for the
     * position one past the last bean.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_IMG = 2;

    /**
     * The adapter owns this copy of the beans; setDatas replaces its contents rather than the
     * reference, so getDatas always returns the same list object.
     */
    private List<ContactUsDataBean.CompanyQuarantineDTOListBean> datas = new ArrayList<>();

    private OnImgClickListener onImgClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnEditClickListener onEditClickListener;
    private OnAddImgClickListener onAddImgClickListener;

    /**
     * 屏幕宽度，每张图片占一半。
     */
    private int widths;
    private Context context;
    /**
     * This flag is fixed at construction and decides two things: whether the extra add cell exists
     * and whether the edit and delete icons are visible.
     */
    private boolean upData;

    public DetectionAdapter(Context context, boolean upData) {
        this.context = context;
        // The width is read once here and never updated, so every image row uses the width the
        // screen had when the adapter was built.
        this.widths = context.getResources().getDisplayMetrics().widthPixels;
        this.upData = upData;
    }

    /**
     * This returns the live list, so changes made through it do not show until the caller notifies
     * the adapter.
     */
    public List<ContactUsDataBean.CompanyQuarantineDTOListBean> getDatas() {
        return datas;
    }

    /**
     * The argument must not be null, because addAll throws on null; the whole list is then
     * redrawn.
     */
    public void setDatas(List<ContactUsDataBean.CompanyQuarantineDTOListBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnAddImgClickListener(OnAddImgClickListener onAddImgClickListener) {
        this.onAddImgClickListener = onAddImgClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 beans, positions 0 to 2 are images and position 3 is the add cell. When upData is
        // false, getItemCount stops at 3, so position 3 is never requested.
        if (position == datas.size())
            return TYPE_ADD;
        return TYPE_IMG;
    }

    @Override
    public int getItemCount() {
        // Edit mode adds one row for the add cell, so an empty list in edit mode still shows that
        // single cell.
        return upData ? datas.size() + 1 : datas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddImgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_comp_img, parent, false));
        }
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qualification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        // The add cell has no bean, so it gets only a click handler and returns before any image
        // code runs.
        if (getItemViewType(position) == TYPE_ADD) {
            holder_.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImgClickListener != null)
                        onAddImgClickListener.onAddImgClick();
                }
            });
            return;
        }
        MyHolder holder = (MyHolder) holder_;
        final ContactUsDataBean.CompanyQuarantineDTOListBean bean = datas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.ivImage.getLayoutParams();
        // Each image takes half the screen width; for example, a screen 1080 pixels wide gives
        // each image 540 pixels.
        layoutParams.width = widths / 2;
        holder.ivImage.setLayoutParams(layoutParams);
        // The placeholder shows while loading, and if the load fails the error drawable from
        // ErrorImgUtil is shown instead.
        Glide.with(context)
                .load(bean.getCompanyQuarantinePath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default)
                        .centerCrop()
                        .error(ErrorImgUtil.getErrorImgRandom()))
                .into(holder.ivImage);
        holder.tvTitle.setText(bean.getImageTitle());
        // Listeners are set again on every bind, replacing those left from the holder's previous
        // row, so the captured bean and position always match the current row.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImgClickListener != null)
                    onImgClickListener.onImgClick(bean, position);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null)
                    onDeleteClickListener.onDeleteClick(bean, position);
            }
        });
        holder.ivUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null)
                    onEditClickListener.onEditClick(bean, position);
            }
        });
        // 复用的 holder 保留上次的可见性，两种情况都要设置
        int visibility = upData ? View.VISIBLE : View.GONE;
        holder.ivDelete.setVisibility(visibility);
        holder.ivUpdate.setVisibility(visibility);
    }

    /**
     * This holder is used for image rows, and ButterKnife fills its fields through the matching
     * view binding.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_update)
        ImageView ivUpdate;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder is used for the add cell; it needs no view fields because only itemView gets a
     * click listener.
     */
    class AddImgHolder extends RecyclerView.ViewHolder {
        AddImgHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Each callback receives the bean and the adapter position captured when the row was last
     * bound.
     */
    public interface OnImgClickListener {
        void onImgClick(ContactUsDataBean.CompanyQuarantineDTOListBean bean, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(ContactUsDataBean.CompanyQuarantineDTOListBean bean, int position);
    }

    public interface OnEditClickListener {
        void onEditClick(ContactUsDataBean.CompanyQuarantineDTOListBean bean, int position);
    }

    public interface OnAddImgClickListener {
        void onAddImgClick();
    }
}
