/*
 * Channel state gates both ways: only while OPEN does send succeed and incoming bytes reach the
 * observer, always flagged non-binary.
 */
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for WebRTC's data channel. What the app sends is handed to {@link RemotePeer}; what the
 * remote end sends (a run or a test, through RemotePeer) arrives at the registered observer.
 */
public class DataChannel {

    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private Observer observer;
    private State state = State.CONNECTING;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN) {
            return false;
        }
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.duplicate().get(bytes);
        RemotePeer.received(label, bytes);
        return true;
    }

    /**
     * Skips CLOSING, unlike WebRTC, and goes straight to CLOSED.
     */
    public void close() {
        setState(State.CLOSED);
    }

    public void dispose() {
        observer = null;
    }

    void setState(State state) {
        this.state = state;
        if (observer != null) {
            observer.onStateChange();
        }
    }

    void deliver(byte[] bytes) {
        if (state == State.OPEN && observer != null) {
            observer.onMessage(new Buffer(ByteBuffer.wrap(bytes), false));
        }
    }
}
