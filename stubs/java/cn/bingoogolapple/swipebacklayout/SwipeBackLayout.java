// Stand-in for BGASwipeBackLayout 2.x (the slide layer behind BGASwipeBackHelper), a library that no registry
// serves: written from the helper's callers.
package cn.bingoogolapple.swipebacklayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/** Slides its only child to the right on a drag from the left edge. */
final class SwipeBackLayout extends FrameLayout {

    private final BGASwipeBackHelper.Delegate delegate;
    private final ViewDragHelper dragHelper;
    private Drawable shadow;
    private int contentLeft;
    private boolean dragged;

    SwipeBackLayout(Context context, BGASwipeBackHelper.Delegate delegate) {
        super(context);
        this.delegate = delegate;
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    void setShadowResId(int shadowResId) {
        shadow = shadowResId == 0 ? null : ContextCompat.getDrawable(getContext(), shadowResId);
    }

    boolean isSliding() {
        return dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!delegate.isSupportSwipeBack() || getChildCount() == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && onProblemView(getChildAt(0), (int) ev.getRawX(), (int) ev.getRawY())) {
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!delegate.isSupportSwipeBack()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    /** Whether the touch at screen point (x, y) is on a view of one of the problem classes. */
    private static boolean onProblemView(View view, int x, int y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return false;
        }
        for (Class<? extends View> type : BGASwipeBackHelper.PROBLEM_VIEW_CLASSES) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onProblemView(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (shadow != null && contentLeft > 0) {
            int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : Math.round(12 * getResources().getDisplayMetrics().density);
            shadow.setBounds(child.getLeft() - width, child.getTop(), child.getLeft(), child.getBottom());
            shadow.draw(canvas);
        }
        return result;
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(getChildAt(0), pointerId);
            dragged = true;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            delegate.onSwipeBackLayoutSlide(getWidth() == 0 ? 0 : left / (float) getWidth());
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean back = xvel > 0 || (xvel == 0 && contentLeft > getWidth() / 3);
            dragHelper.settleCapturedViewAt(back ? getWidth() : 0, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state != ViewDragHelper.STATE_IDLE || !dragged) {
                return;
            }
            dragged = false;
            if (contentLeft >= getWidth()) {
                delegate.onSwipeBackLayoutExecuted();
            } else {
                delegate.onSwipeBackLayoutCancel();
            }
        }
    }
}
