/*
 * Turns a FrameLayout row into a swipeable item. The surface is the last child not registered as a
 * menu. Dragging moves only its translationX, between 0 (closed) and minus or plus the menu width
 * (open). onInterceptTouchEvent takes over the gesture once horizontal movement passes the touch
 * slop. onTouchEvent then moves the surface within range and, on release, snaps it open or closed.
 * currentEdge decides which menu's width and which direction are used.
 */
package com.eltenor.tenement.base.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * A list row whose top view (the last child) slides aside to show a menu under it: drag it, or
 * call open()/close(). The menu is the child given to addDrag, at the edge it is dragged from.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {Left, Right}

    public enum Status {Middle, Open, Close}

    /**
     * Holds at most one menu per edge; adding a second menu for the same edge replaces the first.
     */
    private final Map<DragEdge, View> menus = new EnumMap<>(DragEdge.class);
    /**
     * The side used by open(), openTranslation and getOpenStatus; the last addDrag call and the
     * start of a drag both change it.
     */
    private DragEdge currentEdge = DragEdge.Right;
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menu must already be a child with FrameLayout layout params; otherwise only the map and
     * currentEdge change.
     */
    public void addDrag(DragEdge edge, View menu) {
        menus.put(edge, menu);
        currentEdge = edge;
        LayoutParams lp = (LayoutParams) menu.getLayoutParams();
        if (lp != null) {
            lp.gravity = (edge == DragEdge.Right ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
            menu.setLayoutParams(lp);
        }
    }

    private View surface() {
        // Searching from the last child finds the top-most view, the one drawn over the menus.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!menus.containsValue(child)) {
                return child;
            }
        }
        return null;
    }

    private float openTranslation() {
        View menu = menus.get(currentEdge);
        // Before layout the menu width is 0, so open() then leaves the surface where a closed one
        // sits.
        int width = menu == null ? 0 : menu.getWidth();
        // A right menu is revealed by moving the surface left, a negative translation, and a left
        // menu by moving it right.
        return currentEdge == DragEdge.Right ? -width : width;
    }

    public void open() {
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(openTranslation());
        }
    }

    public void close() {
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(0);
        }
    }

    public Status getOpenStatus() {
        View surface = surface();
        float x = surface == null ? 0 : surface.getTranslationX();
        // Exact float comparisons: any position short of both ends counts as Middle.
        if (x == 0) {
            return Status.Close;
        }
        return x == openTranslation() ? Status.Open : Status.Middle;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without menus the row behaves as a plain FrameLayout.
        if (menus.isEmpty()) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            View surface = surface();
            startTranslation = surface == null ? 0 : surface.getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true sends the rest of the gesture to onTouchEvent, which uses the downX and
        // startTranslation saved here.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (menus.isEmpty() || surface == null) {
            return super.onTouchEvent(ev);
        }
        float open = openTranslation();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = surface.getTranslationX();
                // Reached when no child consumed the down event; claiming it keeps the gesture's
                // later events coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + ev.getX() - downX;
                // The side is picked from the direction of the first move out of the closed state,
                // and only when that side has a menu.
                if (startTranslation == 0 && x != 0) {
                    DragEdge edge = x > 0 ? DragEdge.Left : DragEdge.Right;
                    if (menus.containsKey(edge)) {
                        currentEdge = edge;
                        open = openTranslation();
                    }
                }
                // Example: right menu 200 wide, so open is -200. A drag of -250 from closed is
                // clamped to -200, and a drag of +50 to 0.
                surface.setTranslationX(open < 0 ? Math.max(open, Math.min(0, x)) : Math.min(open, Math.max(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past half the menu width: with a 200 px menu, 120 px opens and 80 px
                // closes.
                if (Math.abs(surface.getTranslationX()) > Math.abs(open) / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
