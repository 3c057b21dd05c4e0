/*
 * Follows device rotation from the orientation sensor. When the rounded rotation changes, an
 * activity locked to portrait or landscape is switched to sensor-driven orientation so that it
 * rotates with the phone. onOrientationChanged snaps the sensor angle to 0, 90, 180 or 270 and
 * compares it with lastRotation. isLandscape separately compares the display's width and height.
 * As with any OrientationEventListener, callbacks arrive only after enable is called.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * 当手机的方向发生变化，自动切换Activity的方向，达到全屏、竖屏切换的效果
 */
public class OrientationListener extends OrientationEventListener {

    private Activity activity;
    private WindowManager windowManager;
    /**
     * Starts at 0, so a first reading near 0 degrees changes nothing.
     */
    private int lastRotation = 0;

    public OrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    public boolean isLandscape() {
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x > point.y;
    }

    @Override
    public void onOrientationChanged(int i) {
        // Examples: 100 becomes 90, 300 becomes 270 and 320 becomes 0.
        int rotation = roundToRightAngle(i);
        if (rotation != lastRotation) {
            lastRotation = rotation;
            // 设置为自动，即横竖屏自动切换
            int activityOrientation = activity.getRequestedOrientation();
            // Only the two fixed orientations are switched; any other requested orientation,
            // including sensor, is left as is.
            if (activityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                    activityOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }

        }
    }

    /**
     * 将当前角度转换为0度、90度、180度、270度。
     *
     * @param orientation The current orientation
     * @return The rounded orientation value
     */
    private int roundToRightAngle(int orientation) {
        // Also catches -1, which the platform reports when the angle is unknown, and maps it to 0.
        if (orientation >= 360 - 45 || orientation < 45) {
            return 0;
        } else if (orientation >= 45 && orientation < 180 - 45) {
            return 90;
        } else if (orientation >= 180 - 45 && orientation < 180 + 45) {
            return 180;
        } else if (orientation >= 180 + 45 && orientation < 360 - 45) {
            return 270;
        }
        return 0;
    }
}
