/*
 * Lays out a company's banner images followed by its videos in one list, using a single row layout
 * and showing each video by its cover plus a video marker. onBindViewHolder maps the adapter
 * position back to the right list and index. It then passes that index, the item's url or id, and
 * the type to the host's click and delete listeners. The host fills both lists together through
 * setData and turns the delete buttons on or off with setCanDelete.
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
 * 企业简介的轮播图和视频：先排全部图片，再排视频（显示封面）。
 * 回调里的 type 即删除接口的 updateType：0 轮播图，1 视频。
 */
public class ImgOrViderAdapter extends RecyclerView.Adapter<ImgOrViderAdapter.MyHolder> {

    private static final int TYPE_IMG = 0;
    private static final int TYPE_VIDEO = 1;

    /**
     * The adapter owns both lists; the getters return them live, so edits made through them need a
     * notify call before they show.
     */
    private final List<ContactUsDataBean.CompanyBannerDTOListBean> imgFiles = new ArrayList<>();
    private final List<ContactUsDataBean.CompanyVideoDTOListBean> videoFiles = new ArrayList<>();
    private final Context context;
    /**
     * Delete buttons are shown by default until setCanDelete(false) is called.
     */
    private boolean canDelete = true;
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public ImgOrViderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Neither argument may be null, because addAll throws on null; both lists are replaced and
     * then redrawn in one step.
     */
    public void setData(List<ContactUsDataBean.CompanyBannerDTOListBean> imgs, List<ContactUsDataBean.CompanyVideoDTOListBean> videos) {
        imgFiles.clear();
        imgFiles.addAll(imgs);
        videoFiles.clear();
        videoFiles.addAll(videos);
        notifyDataSetChanged();
    }

    public List<ContactUsDataBean.CompanyBannerDTOListBean> getImgFiles() {
        return imgFiles;
    }

    public List<ContactUsDataBean.CompanyVideoDTOListBean> getVideoFiles() {
        return videoFiles;
    }

    /**
     * 无修改权限时隐藏删除按钮。
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, two images and three videos give five rows.
        return imgFiles.size() + videoFiles.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_or_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // These values are final so the click listeners below can capture them, which means each
        // row keeps the values from its own bind.
        final int type;
        final int index;
        final String url;
        final String resId;
        String cover;
        // Positions below the image count are banners and the rest are videos; with 2 images,
        // position 3 maps to video index 1.
        if (position < imgFiles.size()) {
            type = TYPE_IMG;
            index = position;
            url = imgFiles.get(index).getCompanyBannerPath();
            // An image serves as its own cover, while a video uses its separate cover path.
            cover = url;
            resId = imgFiles.get(index).getImageId();
        } else {
            type = TYPE_VIDEO;
            index = position - imgFiles.size();
            url = videoFiles.get(index).getCompanyVideoPath();
            cover = videoFiles.get(index).getVideoImgPath();
            resId = videoFiles.get(index).getImageId();
        }
        // Only the cover is loaded here; the video url goes to the click listener and is not
        // played in the list.
        Glide.with(context)
                .load(cover)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default)
                        .centerCrop()
                        .error(ErrorImgUtil.getErrorImgRandom()))
                .into(holder.ivImage);
        // Both visibilities are set in every case, because a reused holder keeps whatever state
        // its earlier row left.
        holder.tvVideo.setVisibility(type == TYPE_VIDEO ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // position 对图片是轮播图列表中的下标，对视频是视频列表中的下标
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(url, type, index);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null)
                    onDeleteClickListener.onDeleteClick(resId, type);
            }
        });
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_video)
        TextView tvVideo;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String url, int type, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(String resId, int type);
    }
}
