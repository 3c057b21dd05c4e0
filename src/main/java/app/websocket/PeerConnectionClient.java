/*
 * Runs one WebRTC session. createPeerConnection builds the factory, which is why setOptions must
 * come before it, and opens the connection plus an optional data channel. createOffer or
 * createAnswer then produces a local description through LocalSdpObserver, which stores it, sets
 * it and passes it to PeerEvents. Remote ICE candidates are held in a queue until both local and
 * remote descriptions are set; drainCandidates then adds them and switches to adding later ones
 * directly. ConnectionObserver forwards ICE and connection states and attaches incoming video
 * tracks to the remote sink. ChannelObserver turns data channel messages into events. close ends
 * the session, and dispose afterwards releases the factory.
 */
package app.websocket;

import android.content.Context;

import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The intercom's WebRTC peer: one peer connection with a data channel for call events. It makes
 * and answers offers, trades ICE candidates and reports the connection's course to
 * {@link PeerEvents}. The app only receives video (no camera).
 */
public class PeerConnectionClient {

    /** What the signalling gives for one session. */
    public static class SignalingParameters {
        /**
         * Passed to RTCConfiguration when the connection is created; it is not final, so it can be
         * filled in after construction.
         */
        public List<PeerConnection.IceServer> iceServers;
        /**
         * Copied into isInitiator at creation; createOffer and createAnswer overwrite it later.
         */
        public final boolean initiator;
        public final String clientId;
        public final SessionDescription offerSdp;
        public final List<IceCandidate> iceCandidates;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator,
                                   String clientId, SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.clientId = clientId;
            this.offerSdp = offerSdp;
            this.iceCandidates = iceCandidates;
        }
    }

    /**
     * Copied field by field into DataChannel.Init; the id is also the channel number reported with
     * every incoming message.
     */
    public static class DataChannelParameters {
        public final boolean ordered;
        public final int maxRetransmitTimeMs;
        public final int maxRetransmits;
        public final String protocol;
        public final boolean negotiated;
        public final int id;

        public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits,
                                     String protocol, boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean saveInputAudioToFile;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean enableRtcEventLog;
        /**
         * When null, no data channel is created, so sendEvent sends nothing and no messages
         * arrive.
         */
        public final DataChannelParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, int videoWidth,
                                        int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean saveInputAudioToFile, boolean useOpenSLES,
                                        boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                        boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF,
                                        boolean enableRtcEventLog, DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.saveInputAudioToFile = saveInputAudioToFile;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.enableRtcEventLog = enableRtcEventLog;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /** The course of the connection, as the call screen's presenter follows it. */
    public interface PeerEvents {
        /**
         * Fired once the local description is set: for an answerer always, and for an initiator
         * only while no remote description exists yet.
         */
        void onLocalDescription(SessionDescription sdp);

        /**
         * Local candidates gathered by the connection, for the signalling to send to the peer.
         */
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        /**
         * ICE-level connectivity, reported separately from the overall connection state in
         * onConnected.
         */
        void onIceConnected();

        void onConnected();

        void onIceDisconnected();

        /**
         * Raised for both the DISCONNECTED and the FAILED peer connection states.
         */
        void onPeerDisconnected();

        /**
         * Raised by close on every call, even when nothing was open.
         */
        void onClosed();

        /** Text that the peer sent over the data channel. */
        void onMessage(String message);

        /**
         * SDP failures arrive here with status -1 and text prefixed by the step that failed, such
         * as "setSDP: ".
         */
        void onStatus(int status, String text);

        void onStats(StatsReport[] reports);

        void onFrame(ByteBuffer buffer, int width, int height);

        /**
         * Binary data channel messages, with the configured channel id as index.
         */
        void onData(int index, byte[] data);

        /** A call event (such as a hang-up) that the peer sent over data channel {@code channelId}. */
        void onRemoteEvent(int channelId, String type);
    }

    private final Context context;
    private final EglBase eglBase;
    private final PeerConnectionParameters parameters;
    private final PeerEvents events;
    /**
     * Built in the constructor to ask for both audio and video; offers and answers use the same
     * constraints.
     */
    private final MediaConstraints sdpConstraints = new MediaConstraints();
    /**
     * Stays null unless setOptions was called before createPeerConnection, since the factory reads
     * it there.
     */
    private PeerConnectionFactory.Options options;
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private DataChannel dataChannel;
    private VideoSink remoteSink;
    /**
     * The last local description created; a non-null value is one of the conditions for draining
     * queued candidates.
     */
    private SessionDescription localSdp;
    /**
     * Non-null means remote candidates are held back. drainCandidates sets it to null, after which
     * candidates go straight to the connection.
     */
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    private boolean isInitiator;
    /**
     * Audio starts enabled and video disabled; both flags are only read back through their
     * getters.
     */
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private Integer videoMaxBitrate;

    public PeerConnectionClient(Context context, EglBase eglBase, PeerConnectionParameters parameters, PeerEvents events) {
        this.context = context;
        this.eglBase = eglBase;
        this.parameters = parameters;
        this.events = events;
        // Offer and answer both request incoming audio and video, so the peer's streams arrive
        // even though no local video is sent.
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    }

    public void setOptions(PeerConnectionFactory.Options options) {
        this.options = options;
    }

    /**
     * Creates the factory and the connection. The local renderer and capturer are not used: the app
     * sends no video.
     */
    public void createPeerConnection(VideoSink localRender, VideoSink remoteSink, Object videoCapturer,
                                     SignalingParameters signalingParameters) {
        // Kept so that tracks arriving later in onAddTrack can be attached to it.
        this.remoteSink = remoteSink;
        this.isInitiator = signalingParameters.initiator;
        factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory();
        // ConnectionObserver receives every state and candidate callback of this connection.
        peerConnection = factory.createPeerConnection(
                new PeerConnection.RTCConfiguration(signalingParameters.iceServers), new ConnectionObserver());
        DataChannelParameters dc = parameters.dataChannelParameters;
        // The channel is created locally only when data channel parameters exist; with negotiated
        // true, both sides must agree on the same id.
        if (dc != null) {
            DataChannel.Init init = new DataChannel.Init();
            init.ordered = dc.ordered;
            init.negotiated = dc.negotiated;
            init.maxRetransmits = dc.maxRetransmits;
            init.maxRetransmitTimeMs = dc.maxRetransmitTimeMs;
            init.id = dc.id;
            init.protocol = dc.protocol;
            dataChannel = peerConnection.createDataChannel("ApprtcDemo data", init);
            // Must be registered before messages arrive, otherwise they would not reach
            // PeerEvents.
            dataChannel.registerObserver(new ChannelObserver());
        }
    }

    /**
     * True from createPeerConnection until close nulls the connection.
     */
    public boolean isCreated() {
        return peerConnection != null;
    }

    public void createOffer() {
        if (peerConnection != null) {
            // Set before the offer is created, so LocalSdpObserver.onSetSuccess can decide whether
            // to report the description.
            isInitiator = true;
            peerConnection.createOffer(new LocalSdpObserver(), sdpConstraints);
        }
    }

    public void createAnswer() {
        if (peerConnection != null) {
            // An answerer always reports its local description once it has been set.
            isInitiator = false;
            peerConnection.createAnswer(new LocalSdpObserver(), sdpConstraints);
        }
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (peerConnection == null) {
            return;
        }
        // Only the set callbacks matter for a remote description; after it succeeds, queued
        // candidates may be drained.
        peerConnection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
            }

            @Override
            public void onSetSuccess() {
                // Drains only if a local description also exists; otherwise LocalSdpObserver
                // drains later.
                drainCandidates();
            }

            @Override
            public void onCreateFailure(String error) {
            }

            @Override
            public void onSetFailure(String error) {
                events.onStatus(-1, "setRemoteDescription: " + error);
            }
        }, sdp);
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection == null) {
            return;
        }
        // Candidates that arrive without a connection are dropped, not queued. While the queue
        // exists they wait; once drained, they are added at once.
        if (queuedRemoteCandidates != null) {
            queuedRemoteCandidates.add(candidate);
        } else {
            peerConnection.addIceCandidate(candidate);
        }
    }

    /** Sends a call event (such as a hang-up) to the peer over the data channel. */
    public void sendEvent(String type) {
        if (dataChannel == null || type == null) {
            return;
        }
        // Sent as UTF-8 text with binary false, so the receiving ChannelObserver treats it as a
        // call event: "hangup" goes out as 6 bytes.
        dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(type.getBytes(StandardCharsets.UTF_8)), false));
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /** Lets the remote video through to the view (the delay is how long the decoder may warm up). */
    public void setVideoEnabled(boolean enable, int delayMs) {
        videoEnabled = enable;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
        videoMaxBitrate = maxBitrateKbps;
    }

    public void close() {
        // The channel is disposed before the connection is closed and disposed; the factory
        // survives for dispose.
        if (dataChannel != null) {
            dataChannel.dispose();
            dataChannel = null;
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection.dispose();
            peerConnection = null;
        }
        // Cleared so a track that arrives late is not attached to a view that is going away.
        remoteSink = null;
        // Reported on every call, whether or not a connection existed.
        events.onClosed();
    }

    /**
     * Separate from close: the factory outlives the connection and is released only here.
     */
    public void dispose() {
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
    }

    /**
     * Example: a candidate arrives before the answer and is queued. setRemoteDescription succeeds
     * while localSdp is still null, so the candidate stays queued. The local answer is then set,
     * onSetSuccess drains it, and later candidates bypass the queue.
     */
    private void drainCandidates() {
        // candidates that came before both descriptions were set go in once they are
        if (queuedRemoteCandidates != null && localSdp != null && peerConnection != null
                && peerConnection.getRemoteDescription() != null) {
            List<IceCandidate> queued = queuedRemoteCandidates;
            // The field is nulled before the loop, so the drain runs once and later calls add
            // directly.
            queuedRemoteCandidates = null;
            for (IceCandidate candidate : queued) {
                peerConnection.addIceCandidate(candidate);
            }
        }
    }

    /**
     * The same observer handles creating and setting: onCreateSuccess sets the description with
     * this, so onSetSuccess follows on it.
     */
    private class LocalSdpObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // Stored before setting, because onSetSuccess and drainCandidates read it.
            localSdp = sdp;
            if (peerConnection != null) {
                peerConnection.setLocalDescription(this, sdp);
            }
        }

        @Override
        public void onSetSuccess() {
            // Guards against a set callback before any local description was created.
            if (localSdp == null) {
                return;
            }
            // An initiator that already has a remote description does not report it again; the
            // answerer always reports.
            if (peerConnection.getRemoteDescription() == null || !isInitiator) {
                events.onLocalDescription(localSdp);
            }
            drainCandidates();
        }

        @Override
        public void onCreateFailure(String error) {
            // Creation failures go to the presenter as status -1.
            events.onStatus(-1, "createSDP: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            events.onStatus(-1, "setSDP: " + error);
        }
    }

    /**
     * Forwards the connection's callbacks to PeerEvents without keeping any state of its own.
     */
    private class ConnectionObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            events.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            events.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // Other ICE states, such as CHECKING, FAILED or CLOSED, are not reported.
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                events.onIceConnected();
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                events.onIceDisconnected();
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            // NEW, CONNECTING and CLOSED pass without an event.
            if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                events.onConnected();
            } else if (newState == PeerConnection.PeerConnectionState.DISCONNECTED
                    || newState == PeerConnection.PeerConnectionState.FAILED) {
                events.onPeerDisconnected();
            }
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            MediaStreamTrack track = receiver.track();
            // Read once into a local, so the null check and addSink see the same value even if
            // close runs meanwhile.
            VideoSink sink = remoteSink;
            // Only video tracks are attached; audio tracks need no sink.
            if (track instanceof VideoTrack && sink != null) {
                ((VideoTrack) track).addSink(sink);
            }
        }

        /**
         * Channels opened by the peer are not observed; only the locally created one delivers
         * messages.
         */
        @Override
        public void onDataChannel(DataChannel channel) {
        }
    }

    private class ChannelObserver implements DataChannel.Observer {
        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            // Copies the remaining bytes out of the buffer before it is reused.
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            if (buffer.binary) {
                // The data channel parameters cannot be null here, because this observer is
                // registered only when they exist.
                events.onData(parameters.dataChannelParameters.id, bytes);
                return;
            }
            // Text is decoded as UTF-8 and goes to both callbacks: a peer sending "hangup" yields
            // onMessage("hangup"), then onRemoteEvent(id, "hangup").
            String text = new String(bytes, StandardCharsets.UTF_8);
            events.onMessage(text);
            events.onRemoteEvent(parameters.dataChannelParameters.id, text);
        }
    }
}
