package com.quatetix.source.util;

import com.quatetix.source.R;

import java.util.Random;

/**
 * 图片加载失败时显示的占位图
 */
public class ErrorImgUtil {

    private static final int[] ERROR_IMGS = {R.drawable.ic_default};
    private static final Random RANDOM = new Random();

    /**
     * 从占位图中随机取一张
     */
    public static int getErrorImgRandom() {
        return ERROR_IMGS[RANDOM.nextInt(ERROR_IMGS.length)];
    }
}
