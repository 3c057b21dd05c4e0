// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.AutoSizeConfig), a library that no registry serves:
// only the members the program calls, written from its callers.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The screen-adaptation settings. The design width comes from the application's manifest meta-data
 * {@code design_width_in_dp}; without it the width is 0 and {@link AutoSizeCompat} leaves densities alone.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;
    private Integer designWidthInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** true: text sizes (sp) ignore the system font scale and follow the adapted density only. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public int getDesignWidthInDp() {
        if (designWidthInDp == null) {
            designWidthInDp = readDesignWidth();
        }
        return designWidthInDp;
    }

    private static int readDesignWidth() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) {
                return 0;
            }
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? 0 : metaData.getInt("design_width_in_dp", 0);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
