/*
 * Read-only grid of images given by address. BaseRecyclerAdapter holds the list and binds each
 * entry, and each holder loads its address with Glide into the shared item_grid_img layout.
 */
package com.quatetix.source.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatetix.source.R;
import com.quatetix.source.base.BaseRecyclerAdapter;
import com.quatetix.source.base.CommonHolder;
import com.quatetix.source.util.ErrorImgUtil;

/**
 * 只读的图片网格，每项是一张图片的地址。
 */
public class ImgSeeAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public CommonHolder<String> setViewHolder(ViewGroup parent) {
        return new MyHolder(parent.getContext(), parent);
    }

    class MyHolder extends CommonHolder<String> {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public MyHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_grid_img);
        }

        @Override
        public void bindData(String url, int position) {
            // Shows R.drawable.ic_default while loading and the image returned by
            // ErrorImgUtil.getErrorImgRandom when the load fails; that error image is asked for
            // again on every bind.
            Glide.with(getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default)
                            .centerCrop()
                            .error(ErrorImgUtil.getErrorImgRandom()))
                    .into(ivImage);
        }
    }
}
