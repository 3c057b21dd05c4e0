/*
 * showKeyboard adds the keyboard view to the bottom of the window's content frame the first time
 * and makes it visible. It tags the view, so hideKeyboard can find it again with nothing but the
 * window.
 */
package keyboard;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/** Puts a keyboard view at the bottom of a window's content, shows and hides it. */
public final class WindowKeyboardUtil {

    private static final String TAG = "plate_keyboard";

    private WindowKeyboardUtil() {
    }

    public static void showKeyboard(Window window, View keyboardView, boolean attached) {
        FrameLayout content = window.getDecorView().findViewById(android.R.id.content);
        // A view that already has a parent is not added a second time, so later calls only switch
        // its visibility.
        if (keyboardView.getParent() == null && content != null) {
            keyboardView.setTag(TAG);
            content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        keyboardView.setVisibility(View.VISIBLE);
    }

    public static void hideKeyboard(Window window) {
        View keyboard = window.getDecorView().findViewWithTag(TAG);
        if (keyboard != null) {
            // GONE leaves the view in the layout tree, so the next showKeyboard only has to make
            // it visible again.
            keyboard.setVisibility(View.GONE);
        }
    }
}
