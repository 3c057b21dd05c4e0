/*
 * Gesture detector contract: consume MotionEvents, report whether a gesture is underway, and
 * accept a listener.
 */
package app.gesture;

import android.view.MotionEvent;

public interface GestureDetector2 {

	boolean isInProgress();

	boolean onTouchEvent(MotionEvent ev);

	void setOnGestureListener(OnGestureListener listener);
}
