/*
 * Page transformer that alters only the page lying up to one width to the right of the current
 * one. That page is moved left by its offset, so it stays in place over the current page, and it
 * is scaled about its center, growing to full size as it arrives. Example: width 1080, position
 * 0.25 gives translationX -270 and scale 0.75.
 */
package com.quatetix.source.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.quatetix.source.util.LogUtils;

public class ZoomInTransform implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();


        if (position <= 1 && position > 0) {
            LogUtils.d("right----position====" + position);
            // The left shift cancels the pager's own scrolling of this page, so it grows in place
            // instead of sliding in.
            page.setTranslationX(-pageWidth * position);
            // Integer division puts the pivot at the center pixel, e.g. width 1081 gives a pivot
            // of 540.
            page.setPivotX(pageWidth / 2);
            page.setPivotY(pageHeight / 2);
            page.setScaleX(1 - position);
            page.setScaleY(1 - position);
        } else if (position == 0) {

        } else if (position < 0 && position > -1) {

        } else if (position == -1) {

        } else if (position < -1) {

        }
    }

}
