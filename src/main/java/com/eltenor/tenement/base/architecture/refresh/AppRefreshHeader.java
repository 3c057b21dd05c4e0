/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout library that draws a Lottie
 * animation. While the user drags, the drag fraction picks the animation frame. Once refreshing
 * starts, the animation loops until the layout returns to its idle state, where it is stopped and
 * rewound. The isRefreshing flag is the only state these callbacks share, and it keeps drag
 * updates from overriding the looping playback.
 */
package com.eltenor.tenement.base.architecture.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.meltevel.community.common.util.DensityUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class AppRefreshHeader extends LinearLayout implements RefreshHeader {
    private LottieAnimationView animationView;
    /**
     * Set in onStartAnimator and cleared only when the state returns to None; while it is true,
     * onMoving leaves the animation alone.
     */
    private boolean isRefreshing = false;

    public AppRefreshHeader(Context context) {
        this(context, null);
    }

    public AppRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The animation view is an 80 dp square; the 1.3 scale below enlarges it only when drawn,
        // so it can paint past those bounds without changing the layout size.
        int len = DensityUtils.dp2px(80);
        LayoutParams params = new LayoutParams(len, len);
        animationView = new LottieAnimationView(context);
        animationView.setScaleX(1.3f);
        animationView.setScaleY(1.3f);
        animationView.setLayoutParams(params);
        animationView.setAnimation("refresh-header.json");
        // Infinite looping is needed for the refreshing phase; during a drag, setProgress picks
        // single frames instead of playing.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(animationView);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header fixed in front of the content instead of moving with it.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (!isRefreshing) {
            // percent passes 1 once the pull goes beyond the header height; clamping keeps the
            // Lottie progress within 0 to 1, so a pull of 1.4 holds the last frame.
            percent = Math.min(percent, 1f);
            animationView.setProgress(percent);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        isRefreshing = true;
        // Rewinding first makes the loop start from frame 0 instead of from wherever the drag left
        // it.
        animationView.setProgress(0);
        animationView.playAnimation();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The refresh layout waits 500 ms for this header before it collapses after a refresh
        // finishes.
        return 500;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the idle state resets the header, so the loop stays visible through the 500 ms
        // finish period.
        if (newState == RefreshState.None) {
            isRefreshing = false;
            animationView.cancelAnimation();
            animationView.setProgress(0);
        }
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
