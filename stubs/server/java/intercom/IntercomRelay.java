package intercom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the video intercom's signalling host: a WebSocket server on 127.0.0.1. Each client
 * connects as {@code /wswebclient/<its id>}; an event that a client sends ({@code "__offer"}) goes
 * to the client named in its {@code data.to} as the host's event ({@code "_offer"}). It answers
 * nothing of its own: the door station's side is another client (a run or a test). Every event it
 * relays is recorded.
 */
public class IntercomRelay extends WebSocketServer {

    private final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
    private final List<String> relayed = new ArrayList<>();

    public IntercomRelay(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** The address that the app's intercom setting ("tenement.intercomUrl") takes. */
    public String clientUrl() {
        return "ws://127.0.0.1:" + getPort() + "/wswebclient/";
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String id = path.substring(path.lastIndexOf('/') + 1);
        conn.setAttachment(id);
        clients.put(id, conn);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Object id = conn.getAttachment();
        if (id != null) {
            clients.remove(id.toString(), conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject event = JSON.parseObject(message);
        String name = event.getString("eventName");
        JSONObject data = event.getJSONObject("data");
        if (name == null || data == null) {
            return;
        }
        synchronized (relayed) {
            relayed.add(name);
        }
        if (name.startsWith("__")) {
            event.put("eventName", name.substring(1));
        }
        WebSocket target = clients.get(String.valueOf(data.getString("to")));
        if (target != null && target.isOpen()) {
            target.send(event.toJSONString());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }

    /** The names of the events relayed so far, as their senders named them. */
    public List<String> eventNames() {
        synchronized (relayed) {
            return new ArrayList<>(relayed);
        }
    }

    public boolean isConnected(String id) {
        WebSocket conn = clients.get(id);
        return conn != null && conn.isOpen();
    }

    public static void main(String[] args) throws Exception {
        IntercomRelay relay = new IntercomRelay(Integer.parseInt(args[0]));
        relay.start();
        System.out.println("intercom relay at " + relay.clientUrl());
    }
}
