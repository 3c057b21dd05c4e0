package com.eltenor.tenement.utils.imageview;

/**
 * Receives rotation steps reported by {@link RotateGestureDetector}.
 */
interface ScaleListener {
    /**
     * deltaAngle is in degrees; (px, py) is the midpoint of the two pointers.
     */
    void onRotate(float deltaAngle,float px,float py);

}
