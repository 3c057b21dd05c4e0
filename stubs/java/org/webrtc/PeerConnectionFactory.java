/*
 * Options are kept but ignored, unlike WebRTC, where they control network filtering and
 * encryption.
 */
package org.webrtc;

/** Stand-in for WebRTC's factory: it makes stand-in peer connections (no media engine here). */
public class PeerConnectionFactory {

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
    }

    public static class Builder {
        private Options options;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory(options);
        }
    }

    private final Options options;
    private boolean disposed;

    private PeerConnectionFactory(Options options) {
        this.options = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration,
                                               PeerConnection.Observer observer) {
        if (disposed) {
            throw new IllegalStateException("factory disposed");
        }
        return new PeerConnection(configuration, observer);
    }

    public void dispose() {
        disposed = true;
    }
}
