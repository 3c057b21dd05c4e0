package org.webrtc;

/** Stand-in for WebRTC's frame receiver. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
