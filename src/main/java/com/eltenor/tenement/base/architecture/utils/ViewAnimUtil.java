/*
 * Slides a view up into place or down out of sight, moving it through a 100-pixel vertical
 * translation.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewAnimUtil {

    public static void slideIn(final View v) {
        // Cancelling first also drops a pending slideOut end action, which would otherwise hide
        // the view just shown.
        ViewCompat.animate(v).cancel();
        v.setVisibility(View.VISIBLE);
        v.setTranslationY(100);
        ViewCompat.animate(v).translationYBy(100).translationY(0).withLayer().setDuration(300).start();
    }

    public static void slideOut(final View v) {
        ViewCompat.animate(v).cancel();
        v.setVisibility(View.VISIBLE);
        v.setTranslationY(0);
        ViewCompat.animate(v).translationYBy(0).translationY(100).withLayer().setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Hidden only after the slide ends, so the view stays visible while it moves out.
                v.setVisibility(View.GONE);
            }
        }).start();
    }
}
