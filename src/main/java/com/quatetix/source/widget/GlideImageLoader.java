/*
 * Loads banner images: each path object the banner passes goes to Glide, which shows the default
 * drawable until loading ends and then centre-crops the image into the given view.
 */
package com.quatetix.source.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatetix.source.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：用 Glide 把地址加载进 Banner 生成的 ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default).centerCrop())
                .into(imageView);
    }
}
