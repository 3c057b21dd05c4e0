/*
 * Turns two-finger touch events into incremental rotation steps. A pointer-down or pointer-up with
 * exactly two pointers records the slope of the line between the first two pointers. Each later
 * move computes the new slope, converts both slopes to angles and reports the difference with the
 * pointers' midpoint to the listener. The new slope then becomes the baseline for the next move.
 */
package com.eltenor.tenement.utils.imageview;

import android.view.MotionEvent;

public class RotateGestureDetector {

    private ScaleListener listener;

    private float previousAngle;
    private float currentAngle;

    private float x0, y0, x1, y1;


    public RotateGestureDetector(ScaleListener listener) {
        this.listener = listener;
    }

    /**
     * The coordinates are kept in fields so the move handler can report their midpoint; a vertical
     * pair of pointers divides by zero and yields an infinite slope, which atan maps to 90
     * degrees.
     */
    private float computeSlope(MotionEvent event) {
        x0 = event.getX(0);
        y0 = event.getY(0);
        x1 = event.getX(1);
        y1 = event.getY(1);

        return (y1 - y0) / (x1 - x0);
    }

    public void onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() != 2) return;
                previousAngle = computeSlope(event);
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentAngle = computeSlope(event);
                    double tan1 = Math.atan(currentAngle);
                    double tan2 = Math.atan(previousAngle);
                    // Each atan result lies between -90 and 90 degrees, so the difference lies
                    // between -180 and 180.
                    double angle = Math.toDegrees(tan1) - Math.toDegrees(tan2);
                    // Large jumps are dropped: when the line crosses vertical the slope flips from
                    // large positive to large negative, e.g. 89 to -89 degrees gives -178, which
                    // is not reported.
                    if (Math.abs(angle) <= 120) {
                        listener.onRotate((float) angle, (x1 + x0) / 2, (y1 + y0) / 2);
                    }
                    // The baseline advances even when a step was dropped, so the next move is
                    // measured from the new position.
                    previousAngle = currentAngle;
                }
                break;
        }
    }
}
