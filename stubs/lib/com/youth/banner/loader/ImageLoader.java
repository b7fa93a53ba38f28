// Stand-in for Banner 1.4 (not served): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Banner 用它把每一页的图片(路径/URL/资源)显示进页面的 ImageView */
public abstract class ImageLoader {
    /**
     * Banner's ImageLoader also implements ImageLoaderInterface and offers createImageView. Here
     * displayImage is the only member, and this stub's Banner builds each ImageView itself.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
