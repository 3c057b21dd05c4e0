/*
 * Sets the brightness of one window, not of the system, and restores the value read when the
 * helper was built.
 */
package com.eltenor.tenement.utils;

import android.view.Window;
import android.view.WindowManager;

/**
 * Raises a window's screen brightness (0..255) and puts back the value it had before.
 */
public class WindowBrightnessHelper {

    private final Window window;
    private final float originalBrightness;

    public WindowBrightnessHelper(Window window) {
        this.window = window;
        this.originalBrightness = window.getAttributes().screenBrightness;
    }

    public void setBrightness(int brightness) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Clamps to 0..255 and maps the result to the window's 0..1 float; e.g. 128 gives about
        // 0.50 and 300 gives 1.0.
        params.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        window.setAttributes(params);
    }

    public void restoreBrightness() {
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = originalBrightness;
        window.setAttributes(params);
    }
}
