package org.webrtc;

/** Stand-in for WebRTC's receiver of one remote track. */
public class RtpReceiver {

    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
