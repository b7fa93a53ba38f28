/*
 * Shows a company's honor images in a RecyclerView as titled tiles, optionally followed by one
 * extra tile for adding an image. setDatas fills the adapter's own list. getItemCount and
 * getItemViewType decide where the add tile sits, and onBindViewHolder loads each image with Glide
 * and wires the tile clicks to whichever listeners were set. The upData flag, fixed at
 * construction, controls both whether the add tile exists and whether the edit and delete icons
 * are shown. Screen width is read once in the constructor and used to size every image.
 */
package com.quatetix.source.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatetix.source.R;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.util.ErrorImgUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class QualificationHonorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_ADD marks the trailing add tile. TYPE_IMG is the type for every data item.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_IMG = 2;

    /**
     * The adapter owns this list; getDatas hands out the same instance, so changes made through it
     * show only after a notify call.
     */
    private List<ContactUsDataBean.CompanyHonorDTOListBean> datas = new ArrayList<>();

    private OnImgClickListener onImgClickListener;

    private OnDeleteClickListener onDeleteClickListener;

    private OnEditClickListener onEditClickListener;

    private OnAddImgClickListener onAddImgClickListener;

    /**
     * Screen size in pixels, read once when the adapter is built; widths sets every image's width.
     */
    int widths,heights;
    private Context context;

    /**
     * When true, the list ends with the add tile and each image shows its edit and delete icons;
     * when false, the list is read-only.
     */
    private boolean upData=true;

    public QualificationHonorAdapter(Context context,boolean upData) {
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        widths = dm.widthPixels;
        heights = dm.heightPixels;
        this.upData=upData;
    }

    public List<ContactUsDataBean.CompanyHonorDTOListBean> getDatas() {
        return datas;
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Copies the contents rather than keeping the caller's list, so later changes to that list do
     * not reach the adapter; a null argument makes addAll throw.
     */
    public void setDatas(List<ContactUsDataBean.CompanyHonorDTOListBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnAddImgClickListener(OnAddImgClickListener onAddImgClickListener) {
        this.onAddImgClickListener = onAddImgClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last item is the add tile, e.g. with 3 items positions 0 to 2 are
        // images and 3 is the add tile; when upData is false the count stops at 3, so that slot is
        // never asked for.
        if (position == datas.size())
            return TYPE_ADD;
        return TYPE_IMG;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile, which only exists in edit mode.
        if(upData){
            return datas.size() + 1;
        }else {
            return datas.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than TYPE_ADD inflates an image tile, so the cast to MyHolder in
        // onBindViewHolder holds.
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_comp_img, parent, false);
            holder = new AddImgHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qualification, parent, false);
            holder = new MyHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        int type = getItemViewType(position);
        // The add tile has no data; its click only notifies the add listener, if one is set.
        if (type == TYPE_ADD) {
            holder_.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImgClickListener != null)
                        onAddImgClickListener.onAddImgClick();
                }
            });
        } else {
            MyHolder holder = (MyHolder) holder_;
            ViewGroup.LayoutParams layoutParams = holder.ivImage.getLayoutParams();
            // Half the screen width, e.g. 540 px on a 1080 px wide display; this runs on every
            // bind because recycled holders reuse the same layout params.
            layoutParams.width=widths/2;
            holder.ivImage.setLayoutParams(layoutParams);
            // Shows the placeholder while loading and the drawable from
            // ErrorImgUtil.getErrorImgRandom() if the load fails.
            Glide.with(context)
                    .load(datas.get(position).getCompanyHonorPath())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default)
                            .centerCrop()
                            .error(ErrorImgUtil.getErrorImgRandom())
                    )
                    .into(holder.ivImage);
            // Concatenating with an empty string makes a null title show as the text "null"
            // instead of throwing.
            holder.tvTitle.setText(datas.get(position).getImageTitle() + "");
            // Each handler keeps the position it was bound with and reads the item from datas only
            // when clicked; a click with no listener set does nothing.
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImgClickListener != null)
                        onImgClickListener.onImgClick(datas.get(position), position);
                }
            });
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteClickListener != null)
                        onDeleteClickListener.onDeleteClick(datas.get(position), position);
                }
            });
            holder.ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEditClickListener != null)
                        onEditClickListener.onEditClick(datas.get(position), position);
                }
            });
            // Visibility is set on every bind, so a recycled holder never keeps icons from its
            // previous state.
            if(upData){
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivUpdate.setVisibility(View.VISIBLE);
            }else {
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivUpdate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one image tile's views; ButterKnife.bind fills the annotated fields from the item view
     * by id.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_update)
        ImageView ivUpdate;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        Context context;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the add tile; it needs no view fields, because onBindViewHolder sets the click on
     * the whole item view.
     */
    public class AddImgHolder extends RecyclerView.ViewHolder {
        public AddImgHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped item and its adapter position.
     */
    public interface OnImgClickListener {
        void onImgClick(ContactUsDataBean.CompanyHonorDTOListBean bean, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(ContactUsDataBean.CompanyHonorDTOListBean bean, int position);
    }

    public interface OnAddImgClickListener {
        void onAddImgClick();
    }

    /**
     * Edit clicks come from the update icon, which is only visible when upData is true.
     */
    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public interface OnEditClickListener {
        void onEditClick(ContactUsDataBean.CompanyHonorDTOListBean bean, int position);
    }
}
