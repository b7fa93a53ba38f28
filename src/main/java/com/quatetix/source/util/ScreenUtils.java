/*
 * Rescales the display metrics of the app and of an activity so that the screen width always
 * equals 360dp. The first call records the system's density and font-scaled density. It also
 * registers a listener that refreshes the font value. Every call then computes target values from
 * the current pixel width and writes them into both metrics objects. Views inflated before a call
 * keep their old sizes.
 */
package com.quatetix.source.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度 360dp 修改 density，使 1dp 在各种屏幕上占同样比例的宽度
 */
public class ScreenUtils {

    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Zero means nothing is recorded yet; both fields hold the system's own values, never the
     * rewritten ones.
     */
    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;

    public static void setCustomdensity(Activity activity, final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            // 系统字体大小改变后重新取字体缩放
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Only the stored font value is updated here; the new ratio takes effect
                        // at the next call of setCustomdensity.
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }

        // Example: a screen 1080 px wide gives density 1080/360 = 3.0, and densityDpi becomes
        // 160*3.0 = 480.
        final float targetDensity = appDisplayMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale: system density 2.75 with scaled density 3.025 gives a ratio
        // of 1.1, so a target of 3.0 becomes 3.3.
        final float targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        final int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
