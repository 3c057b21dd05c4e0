/*
 * Watches the activity's visible window frame and reports size changes, such as a soft keyboard
 * opening, to a listener. The constructor attaches a global layout listener to the first child of
 * the content view. Each layout pass measures the visible frame: the first measurement only seeds
 * lastSize, and later ones call onViewportChanged only when the width or height differs. The
 * activity's content view must already be set, because its first child is read at construction.
 */
package app.playback;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightWatcher {

    private View rootView;
    private Point lastSize = null;
    private KeyboardListener listener = null;

    public KeyboardHeightWatcher(Activity activity, KeyboardListener keyboardListener) {
        listener = keyboardListener;
        FrameLayout rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        rootView = rootLayout.getChildAt(0);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        checkLayoutChange();
                    }
                }
        );
    }

    private Point getVisibleFrame() {
        Point point = new Point();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        point.x = rect.width();
        point.y = rect.height();
        return point;
    }

    private void checkLayoutChange() {
        Point currentSize = getVisibleFrame();
        if (lastSize == null) {
            lastSize = currentSize;
            return;
        }
        if (currentSize.x == lastSize.x && currentSize.y == lastSize.y) {
            return;
        }
        if (listener != null) {
            listener.onViewportChanged(currentSize.x,
                    currentSize.y,
                    lastSize.x,
                    lastSize.y);
        }
        // lastSize is updated after notifying, so the listener receives the previous size. For
        // example, a height going from 1800 to 1100 reports (w, 1100, w, 1800).
        lastSize = currentSize;
    }

    public interface KeyboardListener {
        void onViewportChanged(int currentWidth, int currentHeight,
                               int lastWidth, int lastHeight);
    }
}
