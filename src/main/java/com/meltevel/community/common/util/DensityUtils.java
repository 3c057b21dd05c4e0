/*
 * Converts dp to pixels using the Application's display density.
 */
package com.meltevel.community.common.util;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to pixels, rounded. */
    public static int dp2px(float dp) {
        float density = AppBootstrap.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 and then truncating rounds the result: 1.5 dp at density 3 gives 5 px.
        return (int) (dp * density + 0.5f);
    }
}
