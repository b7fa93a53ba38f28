/*
 * Always returns the same drawable id for failed image loads.
 */
package com.quatetix.source.util;

import com.quatetix.source.R;

/**
 * 图片加载失败时显示的占位图
 */
public class ErrorImgUtil {

    //只有一张占位图
    public static int getErrorImgRandom() {
        return R.drawable.ic_default;
    }
}
