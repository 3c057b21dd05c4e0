/*
 * Gives views a shadow: elevation 5 plus translationZ 3 lifts each one to Z 8 pixels, and the spot
 * shadow color is set as well.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.os.Build;
import android.view.View;

public class ViewShadowUtil {

    /**
     * 应用阴影效果
     */
    public static void applyShadow(View... views) {
        // setOutlineSpotShadowColor exists only from API 28, so older devices get no change at
        // all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        for (View view : views) {
            view.setElevation(5f);
            // 加入Z坐标，重新调整阴影
            view.setTranslationZ(3f);
            //设置阴影颜色
            view.setOutlineSpotShadowColor(0xFFF1F1F2);
        }
    }
}
