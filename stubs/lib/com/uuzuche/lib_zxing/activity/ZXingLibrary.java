// Stand-in for lib_zxing (not served): only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {
    private ZXingLibrary() {
    }

    /** 原库记下屏幕参数供扫码界面换算；本应用只用 CodeUtils 出图，它按给定宽高，用不到 */
    public static void initDisplayOpinion(Context context) {
    }
}
