package app.animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Callback that lets you replace animation values when drawing.
 * By default, {@link #getValue(LottieFrameInfo)} returns the value given to the constructor, or null.
 */
public class ValueCallback<T> {
    @Nullable
    protected T value = null;
    /**
     * One LottieFrameInfo instance is passed to every getValue call, so read it inside getValue instead
     * of keeping it for later frames.
     */
    private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();
    @Nullable
    private BaseKeyframeAnimation<?, ?> animation;

    public ValueCallback() {
    }

    /**
     * For cases where a single value will be set to override the animation value.
     */
    public ValueCallback(@Nullable T value) {
        this.value = value;
    }

    /**
     * Returns the value to use for the current frame.
     *
     * @param frameInfo start and end frames and values and the progress of the current frame
     */
    @Nullable
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return value;
    }

    /**
     * Internal use only. Do not call.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getInterpolatedValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // Fills the shared frameInfo with this frame's data, then delegates to getValue.
        return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    /**
     * Internal use only. Do not call.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
