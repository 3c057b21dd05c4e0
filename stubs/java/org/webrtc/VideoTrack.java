package org.webrtc;

/** Stand-in for WebRTC's video track: the stand-in engine carries no frames to a sink. */
public class VideoTrack extends MediaStreamTrack {

    public void addSink(VideoSink sink) {
    }
}
