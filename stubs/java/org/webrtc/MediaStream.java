package org.webrtc;

/** Stand-in for WebRTC's media stream: the stand-in engine carries no media, so it has no tracks. */
public class MediaStream {
}
