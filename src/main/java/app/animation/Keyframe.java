/*
 * Holds one segment of an animated value: a start and end value, the frame span between them, and
 * the interpolators that shape progress across it. Start and end progress are derived from the
 * owning composition's start frame and duration and cached on first use. The unboxed numeric
 * values are cached the same way, with sentinel defaults marking them as unset. containsProgress
 * relies on those bounds to test whether this keyframe covers a point of overall progress. A
 * keyframe built from a single value has no composition and spans progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * A keyframe class containing the start value, end value, and the frame
 * interval in which to interpolate between them (represented as start frame and end frame)
 */
public class Keyframe<T> {
    /**
     * The frame related to this keyframe.
     */
    public final float startFrame;
    /**
     * Interpolator over the whole keyframe interval.
     */
    @Nullable
    public final Interpolator interpolator;
    /**
     * Set together with yInterpolator by the second public constructor, which leaves interpolator
     * null; the first public constructor leaves both of these null.
     */
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    /**
     * Composition this keyframe belongs to; null for a static keyframe.
     */
    @Nullable
    private final LottieComposition composition;
    /**
     * The value to start the animation from.
     */
    @Nullable
    public final T startValue;
    /**
     * The value to end the animation at.
     */
    @Nullable
    public T endValue;

    /**
     * Null means the keyframe runs to the end of the composition, and getEndProgress then returns
     * 1. It is mutable, but once getEndProgress has cached a result, a later change is not
     * reflected.
     */
    @Nullable
    public Float endFrame;
    // Sentinel values mark the cached values below as not yet computed.
    private float startValueFloat = -3.9876458E06F;
    private float endValueFloat = -3.9876458E06F;
    /**
     * Integer counterparts of the float sentinels; a stored value equal to the sentinel is simply
     * read again from the boxed value on each call.
     */
    private int startValueInt = 784923401;
    private int endValueInt = 784923401;
    /**
     * Cached start and end of this keyframe as progress through the composition.
     */
    private float startProgress = Float.MIN_VALUE;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative, so a computed
     * progress of exactly that value would be recomputed on every call.
     */
    private float endProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                       @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Creates a static keyframe whose start and end value are the same.
     */
    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // The progress methods never read these frames here, because with composition null
        // getStartProgress returns 0 and getEndProgress returns 1.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }


    /**
     * The range is half-open, start <= progress < end. With bounds 0.5 and 0.75, a progress of
     * 0.75 is not contained, and a static keyframe never contains exactly 1.
     */
    public boolean containsProgress(@FloatRange(from = 0, to = 1) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * True only when all three interpolators are null, as with the single-value constructor or a
     * null interpolator passed to the first public constructor.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Precondition: startValue must be a non-null Float, otherwise the cast or the unboxing
     * throws.
     */
    public float getStartValueFloat() {
        if (startValueFloat == -3.9876458E06F) {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    /**
     * endValue is mutable, so set it before the first call; the cached float is not refreshed
     * afterwards.
     */
    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E06F) {
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    /**
     * Requires a non-null Integer startValue and caches it like the float getters.
     */
    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    /**
     * Maps startFrame onto composition progress. With a composition start frame of 0, a duration
     * of 60 frames and a startFrame of 30, the result is (30 - 0) / 60 = 0.5.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Continuing that example, an endFrame of 45 gives (45 - 30) / 60 = 0.25, so
                // endProgress is 0.5 + 0.25 = 0.75.
                float startToEndDuration = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = getStartProgress() + startToEndDuration;
            }
        }
        return endProgress;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
               + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator
               +
               '}';
    }
}
