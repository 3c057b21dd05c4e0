package org.webrtc;

/** Stand-in for WebRTC's decoded video frame: its size only (no pixels are decoded here). */
public class VideoFrame {
    private final int width;
    private final int height;

    public VideoFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getRotatedWidth() {
        return width;
    }

    public int getRotatedHeight() {
        return height;
    }
}
