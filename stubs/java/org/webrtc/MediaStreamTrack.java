package org.webrtc;

/** Stand-in for WebRTC's media track. */
public class MediaStreamTrack {
}
