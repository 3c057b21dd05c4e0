/*
 * A WebSocket client fixed to the Draft_6455 protocol. Its four callbacks only log their own name
 * at error level under the tag "JWebSocketClient". Message text, close codes, reasons and
 * exceptions are passed to no other code.
 */
package app.websocket;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;

import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.drafts.Draft_6455;

public class LoggingWebSocketClient extends WebSocketClient {

    public LoggingWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }
}
