// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.AutoSizeCompat), a library that no registry serves:
// only the members the program calls, written from its callers.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Scales a Resources' density so that the screen width equals the design width in dp: a layout drawn for
 * a 375 dp wide design fills any screen width the same way.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / designWidthInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() || system.density == 0
                ? 1f : system.scaledDensity / system.density;
        apply(resources, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), density * fontScale);
    }

    /** Back to the system's density. */
    public static void cancelAdapt(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(resources, system.density, system.densityDpi, system.scaledDensity);
    }

    private static void apply(Resources resources, float density, int densityDpi, float scaledDensity) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
        resources.getConfiguration().densityDpi = densityDpi;
    }
}
