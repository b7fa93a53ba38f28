/*
 * Shows the chosen local image files as a grid that always ends with one extra add cell, and
 * reports taps on that cell through OnAddImgClickListener. The file list lives inside the adapter:
 * addItem appends a file and refreshes the grid, and getFiles hands out that same list. The
 * screens that own the adapter read this list to enforce their picture limit and to upload.
 * Positions below files.size() are image cells loaded with Glide, and position files.size() is the
 * add cell.
 */
package com.quatetix.source.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatetix.source.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择上传图片的网格：已选的本地图片，最后跟一个"添加"格子。张数上限由调用方控制。
 */
public class AddImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_IMG = 2;

    /**
     * getFiles returns this same list, so the owning screens read the chosen files and their count
     * directly from it.
     */
    private final List<File> files = new ArrayList<>();
    private final Context context;
    private OnAddImgClickListener onAddImgClickListener;

    public AddImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * 返回适配器自己的列表，即已选的全部图片文件。
     */
    public List<File> getFiles() {
        return files;
    }

    public void addItem(File file) {
        files.add(file);
        notifyDataSetChanged();
    }

    public void setOnAddImgClickListener(OnAddImgClickListener onAddImgClickListener) {
        this.onAddImgClickListener = onAddImgClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits one past the last file. With 3 files, positions 0 to 2 are images and
        // position 3 is the add cell. With no files, position 0 is the add cell.
        return position == files.size() ? TYPE_ADD : TYPE_IMG;
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell, so the grid is never empty.
        return files.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddImgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_comp_img, parent, false));
        }
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The listener field is read when the cell is tapped, not when it is bound, so a
            // listener set after binding still receives the tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImgClickListener != null)
                        onAddImgClickListener.onAddImgClick();
                }
            });
        } else {
            // Position equals the file index here because every image cell comes before the add
            // cell.
            Glide.with(context)
                    .load(files.get(position))
                    .apply(new RequestOptions().centerCrop())
                    .into(((MyHolder) holder).ivImage);
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AddImgHolder extends RecyclerView.ViewHolder {
        AddImgHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnAddImgClickListener {
        void onAddImgClick();
    }
}
