/*
 * Builds a rounded background and a matching shadow for a frame. Each colour or radius setter
 * rebuilds the background from the stored radius and colours, so they can be called in any order.
 * The outline provider gives the same rounded shape, so the elevation shadow follows the corners.
 */
package com.meltevel.community.common.weiget.shadow;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A rounded button frame with a coloured shadow: its background colour, a darker one while
 * pressed, and an elevation shadow of the given colour and size.
 */
public class ButtonShadowLayout extends FrameLayout {

    private float cornerRadius;
    private int normalColor;
    private int pressedColor;

    public ButtonShadowLayout(Context context) {
        super(context);
    }

    public ButtonShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's size at the time the outline is asked for, so the shape follows
                // later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        updateBackground();
    }

    public void setShadowColor(int color) {
        // Shadow colours can be set only from Android 9; earlier versions keep the default shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }

    /** The shadow's size in pixels. */
    public void setShadowLimit(int limit) {
        // Elevation is half the given size, for example 20 gives 10.
        setElevation(limit / 2f);
    }

    public void setLayoutBackground(int color) {
        this.normalColor = color;
        updateBackground();
    }

    /** The background while pressed. */
    public void setLayoutBackgroundTrue(int color) {
        this.pressedColor = color;
        updateBackground();
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(cornerRadius);
        d.setColor(color);
        return d;
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        // The pressed state is added first because a state list uses the first entry that matches,
        // and the empty state set catches everything else. A pressed colour of 0 falls back to the
        // normal colour.
        states.addState(new int[]{android.R.attr.state_pressed}, rounded(pressedColor != 0 ? pressedColor : normalColor));
        states.addState(new int[]{}, rounded(normalColor));
        setBackground(states);
    }
}
