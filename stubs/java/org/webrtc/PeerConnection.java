/*
 * Callbacks fire synchronously on the caller's thread, whereas WebRTC delivers them from its own
 * signaling thread; no SDP is parsed, and the configured ICE servers are only stored and handed
 * back.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for WebRTC's peer connection, as a plain state machine (the native engine cannot run
 * here): descriptions are made and set, once both sides' descriptions are set a local host
 * candidate is gathered, and the first remote candidate after that connects. The data channels
 * talk to {@link RemotePeer}. No media flows.
 */
public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnectionChange(IceConnectionState newState);

        void onConnectionChange(PeerConnectionState newState);

        void onDataChannel(DataChannel dataChannel);

        /** A remote track arrived; the stand-in engine carries no media, so it never calls this. */
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<DataChannel> channels = new ArrayList<>();
    private final List<IceCandidate> pendingRemote = new ArrayList<>();
    private SessionDescription local;
    private SessionDescription remote;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private boolean gathered;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        RemotePeer.opened(this);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remote == null || remote.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        local = sdp;
        sdpObserver.onSetSuccess();
        gatherWhenReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // Only a null or empty description fails here, while WebRTC parses the SDP and rejects
        // malformed text.
        if (sdp.description == null || sdp.description.isEmpty()) {
            sdpObserver.onSetFailure("empty description");
            return;
        }
        remote = sdp;
        sdpObserver.onSetSuccess();
        gatherWhenReady();
    }

    public SessionDescription getLocalDescription() {
        return local;
    }

    public SessionDescription getRemoteDescription() {
        return remote;
    }

    /**
     * The candidate's contents are never checked, so any candidate after gathering connects, while
     * WebRTC parses it and runs connectivity checks.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (iceState == IceConnectionState.CLOSED) {
            return false;
        }
        pendingRemote.add(candidate);
        connectWhenReady();
        return true;
    }

    /**
     * Ignores the candidates and always reports success.
     */
    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return true;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        channels.add(channel);
        return channel;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public List<IceServer> getIceServers() {
        return configuration.iceServers;
    }

    public void close() {
        for (DataChannel channel : channels) {
            channel.close();
        }
        setIceState(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
        RemotePeer.closed(this);
    }

    public void dispose() {
        channels.clear();
    }

    void deliver(byte[] bytes) {
        for (DataChannel channel : channels) {
            channel.deliver(bytes);
        }
    }

    private void gatherWhenReady() {
        if (local == null || remote == null || gathered) {
            return;
        }
        gathered = true;
        setIceState(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        // A fixed loopback host candidate is emitted instead of candidates gathered from the
        // device's interfaces and ICE servers.
        observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
        connectWhenReady();
    }

    private void connectWhenReady() {
        if (!gathered || pendingRemote.isEmpty() || iceState != IceConnectionState.CHECKING) {
            return;
        }
        setIceState(IceConnectionState.CONNECTED);
        for (DataChannel channel : channels) {
            channel.setState(DataChannel.State.OPEN);
        }
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private void setIceState(IceConnectionState state) {
        iceState = state;
        observer.onIceConnectionChange(state);
    }

    private static String sdp() {
        return "v=0\r\no=- " + UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";
    }
}
