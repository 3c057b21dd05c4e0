package app.websocket;

import android.util.Log;

import java.net.URI;

import rl.a_2;

import vl.h_2;

/**
 * Every callback logs only a fixed tag and label. The message, close code, reason and exception
 * are never written to the log.
 */
public class LoggingWebSocketClient extends a_2 {

    public LoggingWebSocketClient(URI serverUri) {
        super(serverUri, new sl.b());
    }

    @Override
    public void T(h_2 handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void R(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void N(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void Q(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }
}
