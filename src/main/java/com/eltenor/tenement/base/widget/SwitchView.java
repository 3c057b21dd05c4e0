/*
 * Draws an on/off switch as a rounded track with a white knob, green and at the right end when on,
 * grey and at the left end when off. A click either flips the state itself when no listener is
 * set, or asks the listener, which must call setOpened or toggleSwitch for the state to change.
 * Both setters redraw the view.
 */
package com.eltenor.tenement.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A tap asks the listener to turn it on or off; the listener sets the state
 * (toggleSwitch / setOpened). Without a listener a tap turns it over at once.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // While a listener is set, the click leaves the state unchanged, so a listener that
        // declines the request simply leaves the switch as it was.
        setOnClickListener(v -> {
            if (listener == null) {
                toggleSwitch(!opened);
            } else if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * The new state is drawn on the next frame because invalidate schedules onDraw; the listener
     * is not called from here.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 x 28 dp, and resolveSize lets exact or smaller parent limits win.
        // Example: density 2 asks for 96 x 56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(opened ? 0xff4caf50 : 0xffcccccc);
        // A corner radius of half the height gives the track fully round ends.
        canvas.drawRoundRect(track, h / 2f, h / 2f, paint);
        paint.setColor(0xffffffff);
        // The knob centre sits half a height in from the chosen end, and its radius is 2 dp less
        // than half the height, leaving a rim of track around it.
        float cx = opened ? getWidth() - h / 2f : h / 2f;
        canvas.drawCircle(cx, h / 2f, h / 2f - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
