// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.utils.ScreenUtils), a library that no registry
// serves: only the members the program calls, written from its callers.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        Point size = new Point();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }
}
