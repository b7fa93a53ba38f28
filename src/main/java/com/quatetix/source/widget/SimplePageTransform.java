/*
 * Turns ViewPager pages about their vertical axis in proportion to their offset. Pages within one
 * page width to the left pivot on their right edge, and all other pages pivot on their left edge.
 */
package com.quatetix.source.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

public class SimplePageTransform implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();


        if (position <= 1 && position > 0) {
            page.setPivotX(0);
        } else if (position == 0) {
            page.setPivotX(0);
        } else if (position < 0 && position >= -1) {
            page.setPivotX(pageWidth);
        } else {
            page.setPivotX(0);
        }
        // The angle grows linearly with the offset, e.g. a position of 0.5 gives 45 degrees and a
        // position of -1 gives -90.
        page.setRotationY(90 * position);


    }


}
