// Stand-in for Banner 1.4 (not served): only the members this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;

/** 翻页动画 */
public final class Transformer {
    /** 普通平移翻页：ViewPager 本身的翻页，不另加变换 */
    public static final Class<? extends ViewPager.PageTransformer> Default = null;

    /**
     * Default above is null in this stub, unlike Banner, where it names the library's
     * DefaultTransformer class.
     */
    private Transformer() {
    }
}
