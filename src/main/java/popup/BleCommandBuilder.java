/*
 * The setters only store values. build inflates the PopupLayout and wraps it in a FrameLayout
 * container that is later stretched over the whole content. The content sits at the set size,
 * gravity and margins over the background color, and build installs the outside-touch handling.
 * show adds that container to the activity's content frame, and dismiss removes it and runs the
 * callback. build must run before show or dismiss, because only build creates the container. The
 * showing flag stops a second add or a second removal.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import popupcallback.DismissCallback;
import popupview.PopupLayout;

/**
 * A popup laid over the activity's content: a builder (with ... build) and the popup it builds
 * (show, dismiss). Width and height take ViewGroup.LayoutParams values (-1 match, -2 wrap); the
 * offset is the content's margins. With setBlockOutsideClick(false) and
 * setInterceptTouchEvent(false) touches outside the content reach the screen below. The animator
 * settings are kept for the popup's owner; the popup shows and hides at once.
 */
public class BleCommandBuilder {

    private final Context context;
    private PopupLayout layout;
    private boolean blockOutsideClick = true;
    private boolean interceptTouchEvent = true;
    private int gravity;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * The default 0 is a fully transparent color, so the screen below stays visible around the
     * content.
     */
    private int backgroundColor;
    /**
     * The offset holds the margins in the order left, top, right, bottom.
     */
    private final int[] offset = new int[4];
    private DismissCallback dismissCallback;
    private int animatorSizeLimit;
    private int animatorType;
    private FrameLayout container;
    private boolean showing;

    private BleCommandBuilder(Context context) {
        this.context = context;
    }

    public static BleCommandBuilder with(Context context) {
        return new BleCommandBuilder(context);
    }

    public BleCommandBuilder setLayout(PopupLayout layout) {
        this.layout = layout;
        return this;
    }

    public BleCommandBuilder setBlockOutsideClick(boolean blockOutsideClick) {
        this.blockOutsideClick = blockOutsideClick;
        return this;
    }

    public BleCommandBuilder setInterceptTouchEvent(boolean interceptTouchEvent) {
        this.interceptTouchEvent = interceptTouchEvent;
        return this;
    }

    public BleCommandBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BleCommandBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public BleCommandBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public BleCommandBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BleCommandBuilder setOffset(int left, int top, int right, int bottom) {
        offset[0] = left;
        offset[1] = top;
        offset[2] = right;
        offset[3] = bottom;
        return this;
    }

    public BleCommandBuilder setOnDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public BleCommandBuilder setAnimatorSizeLimit(int animatorSizeLimit) {
        this.animatorSizeLimit = animatorSizeLimit;
        return this;
    }

    public BleCommandBuilder setAnimatorType(int animatorType) {
        this.animatorType = animatorType;
        return this;
    }

    /** Inflates the content, so that its views can be bound before the first show. */
    public BleCommandBuilder build() {
        // setLayout must be called before build.
        View content = layout.inflate(context);
        container = new FrameLayout(context);
        container.setBackground(new ColorDrawable(backgroundColor));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
        params.setMargins(offset[0], offset[1], offset[2], offset[3]);
        container.addView(content, params);
        // The content's own views consume their touches, and what they leave reaches this
        // listener. Returning true on ACTION_DOWN is what makes ACTION_UP arrive, so blocking
        // always consumes. If blockOutsideClick is true, the touch is consumed and ACTION_UP
        // dismisses. If only interceptTouchEvent is true, the touch is consumed without
        // dismissing. If both are false, the touch passes to the views below.
        container.setOnTouchListener((v, event) -> {
            // a touch that reaches the container fell outside the content
            if (blockOutsideClick && event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return interceptTouchEvent || blockOutsideClick;
        });
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Without an activity behind the context, show does nothing. The same container can be shown
     * again after a dismiss.
     */
    public void show() {
        Activity activity = activity(context);
        if (showing || activity == null) {
            return;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // Added last and matching the parent, the container covers the existing content and draws
        // above it.
        parent.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    /**
     * showing is cleared before the callback runs, so inside the callback isShowing is false and
     * show may be called again.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        showing = false;
        if (dismissCallback != null) {
            dismissCallback.onDismiss(this);
        }
    }

    /**
     * The method walks the base-context chain until it finds an Activity. For example, a
     * ContextThemeWrapper around an activity yields that activity. The application context yields
     * null, because its base context is not a ContextWrapper.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
