package org.webrtc;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote end of the stand-in peer connections, played by a run or a test: it reads what the
 * app sent over the data channels and sends data to the app.
 */
public final class RemotePeer {

    private static final List<PeerConnection> open = new ArrayList<>();
    private static final List<String> received = new ArrayList<>();

    private RemotePeer() {
    }

    static synchronized void opened(PeerConnection connection) {
        open.add(connection);
    }

    static synchronized void closed(PeerConnection connection) {
        open.remove(connection);
    }

    static synchronized void received(String label, byte[] bytes) {
        received.add(new String(bytes, StandardCharsets.UTF_8));
    }

    /** What the app sent over its data channels, oldest first. */
    public static synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** Sends the text to the app over every open connection's data channels. */
    public static synchronized void send(String text) {
        for (PeerConnection connection : new ArrayList<>(open)) {
            connection.deliver(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static synchronized int openConnections() {
        return open.size();
    }

    public static synchronized void clear() {
        open.clear();
        received.clear();
    }
}
