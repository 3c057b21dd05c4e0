package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for WebRTC's video view: a plain SurfaceView that takes frames and keeps the size of
 * the last one (nothing is drawn).
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private int frameWidth;
    private int frameHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * sharedContext is ignored: no EGL rendering is set up, unlike WebRTC.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.events = rendererEvents;
        this.initialized = true;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void release() {
        initialized = false;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        boolean first = frameWidth == 0;
        // Only the size is kept; WebRTC also draws the frame and calls onFrameResolutionChanged.
        frameWidth = frame.getRotatedWidth();
        frameHeight = frame.getRotatedHeight();
        if (first && events != null) {
            events.onFirstFrameRendered();
        }
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }
}
