package org.webrtc;

/** Stand-in for WebRTC's statistics report (the stand-in engine gathers none). */
public class StatsReport {
    public final String id;
    public final String type;

    public StatsReport(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
