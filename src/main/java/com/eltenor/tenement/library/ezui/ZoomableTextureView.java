/*
 * A TextureView that zooms with a pinch between minScale and maxScale and pans while zoomed in or
 * while two fingers are down. A double tap jumps to maxScale, or back to minScale when already at
 * the maximum. A single TouchHandler, installed as the touch listener, passes each event to a
 * ScaleGestureDetector and a GestureDetector. It then pans the shared Matrix itself and applies it
 * with setTransform. The pinch, tap and pan code all write the same shared state: currentScale,
 * the maxTranslateX/Y pan bounds and touchMode. Scale changes are reported, rounded to one
 * decimal, through ScaleChangeListener.
 */
package com.eltenor.tenement.library.ezui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 放大 缩小 textureView
 */
public class ZoomableTextureView extends TextureView {

    /**
     * Pinch scaling clamps currentScale into the range from minScale to maxScale, and a double tap
     * jumps to one end of it. Only these two limits, not currentScale or the matrix, survive
     * instance-state save and restore.
     */
    private float minScale = 1f;
    //最大缩放比例
    private float maxScale = 4f;
    /**
     * The scale is tracked apart from the matrix. onScale multiplies it, while setMatrix and
     * ZoomAnimator overwrite it.
     */
    private float currentScale = minScale;
    //动画控制标识 是否正在动画中
    private boolean isAnimating = false;
    //x和y轴最大的可移动量
    private float maxTranslateX, maxTranslateY;
    /**
     * The click listener is stored here instead of being passed to View, because onTouch consumes
     * every event. It is called only from onSingleTapConfirmed.
     */
    private View.OnClickListener clickListener;
    /**
     * touchMode is 0 for no gesture, 1 for one finger down, and 2 for a second pointer down or a
     * pinch begun. A MOVE pans in mode 2 at any scale, but in mode 1 only while currentScale
     * exceeds minScale.
     */
    private int touchMode = 0;//初始状态

    /**
     * The shared transform: a pinch post-scales it, panning post-translates it, ZoomAnimator
     * replaces it with setScale, and onTouch applies it after every event.
     */
    private Matrix matrix = new Matrix();
    /**
     * Holds the position of the previous MOVE or the latest down, so each MOVE pans by the
     * distance moved since then.
     */
    private PointF lastPoint = new PointF();
    private PointF downPoint = new PointF();
    private ScaleGestureDetector scaleDetector; //缩放检测器
    private GestureDetector gestureDetector; //手势检测器
    /**
     * Scratch buffer for Matrix.getValues. It is allocated in the TouchHandler constructor, so it
     * is ready once init has run, and every constructor calls init.
     */
    private float[] values;//矩阵操作的数据存储
    private Context context;

    public ZoomableTextureView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleNum) {
        super(context, attrs, defStyleNum);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The detectors and the values buffer are created in TouchHandler's constructor, so they
        // all exist by the time this returns.
        setOnTouchListener(new TouchHandler());
    }

    /**
     * Takes the caller's matrix and treats it as unscaled. The pan bounds keep their old values,
     * and the view shows the new matrix only when onTouch next calls setTransform.
     */
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
        currentScale = 1f;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unwrapped. The nested superState must be taken out before calling
        // super, which expects the state it saved itself.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            minScale = bundle.getFloat("minScale");
            maxScale = bundle.getFloat("maxScale");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putFloat("minScale", minScale);
        bundle.putFloat("maxScale", maxScale);
        return bundle;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Overrides the View setter so the listener is only stored; see onSingleTapConfirmed.
        clickListener = listener;
    }

    public void setOnScaleChangeListener(ScaleChangeListener scaleChangeListener) {
        this.scaleChangeListener = scaleChangeListener;
    }

    private ScaleChangeListener scaleChangeListener;


    private class TouchHandler implements OnTouchListener {
        public TouchHandler() {
            values = new float[9];
            //构造触摸事件监听器
            scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            gestureDetector = new GestureDetector(context, new TapListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Both detectors see the event before the switches run, so onScaleBegin has already
            // set touchMode to 2 if a pinch starts on this event.
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            // Reads the current translation, which is used to clamp this event's pan delta.
            matrix.getValues(values);
            float x = values[Matrix.MTRANS_X];
            float y = values[Matrix.MTRANS_Y];
            PointF curr = new PointF(event.getX(), event.getY());
            float dx, dy;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastPoint.set(event.getX(), event.getY());
                    downPoint.set(lastPoint);
                    touchMode = 1;
                    break;
                // event.getX() with no index reads pointer 0, so two-finger panning follows the
                // first finger.
                case MotionEvent.ACTION_POINTER_DOWN:
                    lastPoint.set(event.getX(), event.getY());
                    downPoint.set(lastPoint);
                    touchMode = 2;
                    break;
                // Lifting any pointer stops panning until the next down event, even if a finger
                // stays on the screen.
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = 0;
                    break;
            }

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    touchMode = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == 2
                            || (touchMode == 1 && currentScale
                            > minScale)) {
                        dx = curr.x - lastPoint.x;
                        dy = curr.y - lastPoint.y;

                        if (y + dy > 0)//不让图片移走超过中心点
                            dy = -y;
                        else if (y + dy < -maxTranslateY)
                            dy = -(y + maxTranslateY);
                        // Example with width 100 at scale 2, so maxTranslateX is 100. With x = -90
                        // and dx = -20, x + dx is -110, so dx becomes -10 and x stops at -100.
                        // With x = -5 and dx = 20, dx becomes 5 and x stops at 0.
                        if (x + dx > 0)
                            dx = -x;
                        else if (x + dx < -maxTranslateX)
                            dx = -(x + maxTranslateX);
                        // postTranslate applies after the existing scale, so the content moves by
                        // exactly the clamped number of pixels.
                        matrix.postTranslate(dx, dy);
                        lastPoint.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = 0;
                    break;
            }
            // The matrix is applied on every event, even one that changed nothing. Returning true
            // keeps View from running its own touch and click handling.
            setTransform(matrix);
            invalidate();
            return true;// indicate event was handled
        }

        private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            /*
             * (non-Javadoc)
             *
             * @see
             * android.view.ScaleGestureDetector.OnScaleGestureListener#onScale
             * (android.view.ScaleGestureDetector)
             */
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float mScaleFactor = detector.getScaleFactor();
                float origScale = currentScale;
                // Example: currentScale 3 with factor 1.5 gives 4.5. currentScale is then clamped
                // to 4 and the factor becomes 4 / 3, so the matrix scales only up to the limit.
                currentScale *= mScaleFactor;
                if (currentScale > maxScale) {// 最大放大限制
                    currentScale = maxScale;
                    mScaleFactor = maxScale / origScale;
                } else if (currentScale < minScale) {// 最小缩小限制
                    currentScale = minScale;
                    mScaleFactor = minScale / origScale;
                }
                //重设最大x，y方向可移动距离
                maxTranslateX = (getWidth() * currentScale - getWidth());
                // Each bound is how far the scaled content overhangs the view; for example, width
                // 100 at scale 2.5 gives maxTranslateX 150.
                maxTranslateY = (getHeight() * currentScale - getHeight());

                // 控件宽高都为正时，缩放后同时修正两个方向的边界
                if (getWidth() > 0 && getHeight() > 0) {
                    matrix.postScale(mScaleFactor, mScaleFactor,
                            detector.getFocusX(), detector.getFocusY());
                    matrix.getValues(values);

                    float x = values[Matrix.MTRANS_X];
                    float y = values[Matrix.MTRANS_Y];
                    float dx = 0;
                    float dy = 0;
                    // The correction runs only when shrinking. It pulls any edge that now lies
                    // inside the view back to the border of the new, smaller bounds.
                    if (mScaleFactor < 1) {
                        if (x < -maxTranslateX) {
                            dx = -(x + maxTranslateX);
                        } else if (x > 0) {
                            dx = -x;
                        }
                        if (y < -maxTranslateY) {
                            dy = -(y + maxTranslateY);
                        } else if (y > 0) {
                            dy = -y;
                        }
                    }

                    matrix.postTranslate(dx, dy);
                } else {
                    // 缩放到触控位置
                    matrix.postScale(mScaleFactor, mScaleFactor,
                            detector.getFocusX(), detector.getFocusY());
                    // This branch is reached when the view has zero width or height. It again
                    // corrects only when shrinking, but on just one axis.
                    if (mScaleFactor < 1) {
                        matrix.getValues(values);

                        float x = values[Matrix.MTRANS_X];
                        float y = values[Matrix.MTRANS_Y];
                        float dx = 0;
                        float dy = 0;
                        if (mScaleFactor < 1) {
                            if (getWidth() > 0) {// 宽度大于0时只修正纵向，否则只修正横向
                                if (y < -maxTranslateY) {
                                    dy = -(y + maxTranslateY);
                                } else if (y > 0) {
                                    dy = -y;
                                }
                            } else {
                                if (x < -maxTranslateX) {
                                    dx = -(x + maxTranslateX);
                                } else if (x > 0) {
                                    dx = -x;
                                }
                            }
                        }
                        matrix.postTranslate(dx, dy);
                    }
                }
                // Called on every scale step, including a step clamped to a factor of 1 at a
                // limit.
                notifyScaleChange();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Setting touchMode to 2 lets the next MOVE pan along with the pinch, even at
                // minScale.
                touchMode = 2;
                return true;
            }
        }

        private class TapListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isAnimating) {// 防止动画过程中反复调用
                    return true;
                }
                if (currentScale < maxScale) {// 没达到最大放大效果时，双击后放大到最大
                    // ZoomAnimator jumps in a single step after 16 ms. isAnimating blocks further
                    // double taps until its run clears the flag.
                    postDelayed(new ZoomAnimator(maxScale, e.getX(), e
                            .getY()), 16);
                    isAnimating = true;
                } else {// 恢复原样
                    postDelayed(new ZoomAnimator(minScale, e.getX(), e
                            .getY()), 16);
                    isAnimating = true;
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the detector has ruled out a double tap, and passes this view as
                // the clicked view.
                if (clickListener != null) {
                    clickListener.onClick(ZoomableTextureView.this);
                    return true;
                } else {
                    return super.onSingleTapConfirmed(e);
                }
            }
        }

        private class ZoomAnimator implements Runnable {
            //目标缩放倍数
            private float targetScale;
            private float focusX, focusY;

            public ZoomAnimator(float targetScale, float focusX, float focusY) {
                this.targetScale = targetScale;
                this.focusX = focusX;
                this.focusY = focusY;
            }

            @Override
            public void run() {
                // currentScale takes the target directly, so the float equality with maxScale
                // holds exactly when zooming in.
                currentScale = targetScale;
                if (currentScale == maxScale) {
                    maxTranslateX = (getWidth() * currentScale - getWidth());
                    maxTranslateY = (getHeight() * currentScale - getHeight());
                    // setScale replaces the whole matrix, discarding any earlier pan. Example:
                    // width 100, a tap at x 50 and scale 4 give a translation of -150, which lies
                    // inside the bounds of -300 to 0.
                    matrix.setScale(currentScale, currentScale,
                            focusX, focusY);
                } else {
                    maxTranslateX = 0;
                    maxTranslateY = 0;
                    // A scale of 1 is the identity whatever the pivot, so this returns the view to
                    // unzoomed with no room to pan.
                    matrix.setScale(1f, 1f, getWidth(), getHeight());
                }
                // run does not call setTransform; the new matrix reaches the view on the next
                // onTouch.
                isAnimating = false;
                notifyScaleChange();
            }
        }
    }

    //回调当前放大倍率
    private void notifyScaleChange() {
        // Locale.US fixes '.' as the decimal separator so Float.valueOf can parse the text. For
        // example, 1.333 formats to "1.3" and 4 formats to "4.0".
        DecimalFormat df = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
        float scale = Float.valueOf(df.format(currentScale));
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChanged(scale);
        }
    }

    /**
     * Receives the rounded scale after each pinch step and each double-tap zoom.
     */
    public interface ScaleChangeListener {
        void onScaleChanged(float scale);
    }
}
