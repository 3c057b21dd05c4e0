// Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient), an SDK that no registry serves and whose host
// can't be had: only the members the program calls. Which tokens connect, and as whom, is decided by
// ImServerStandIn (the stand-in of the IM host), which a run or a test sets.
package io.rong.imlib;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private ConnectionStatusListener.ConnectionStatus status =
            ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private String appKey;

    private static final List<OnReceiveMessageWrapperListener> RECEIVERS = new CopyOnWriteArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.appKey = appKey;
    }

    /** Connects with the token: the host knows the token's user, or the token is refused. */
    public static void connect(String token, ConnectCallback callback) {
        synchronized (INSTANCE) {
            INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTING;
            String userId = ImServerStandIn.userOf(token);
            if (userId == null) {
                INSTANCE.status = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
            } else {
                INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                INSTANCE.currentUserId = userId;
            }
        }
        if (callback == null) {
            return;
        }
        if (INSTANCE.currentUserId != null
                && INSTANCE.status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onSuccess(INSTANCE.currentUserId);
        } else {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
        }
    }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /** Leaves the connection; with receivePush, push messages still arrive for the user. */
    public synchronized void disconnect(boolean receivePush) {
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        if (!receivePush) {
            currentUserId = null;
        }
    }

    /** Leaves the connection and the user: no push messages for them any more. */
    public synchronized void logout() {
        status = ConnectionStatusListener.ConnectionStatus.SIGN_OUT;
        currentUserId = null;
    }

    /** Messages that reach the connected user are handed to every listener added here. */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVERS.add(listener);
    }

    static List<OnReceiveMessageWrapperListener> receivers() {
        return RECEIVERS;
    }

    /** Sends the message from the connected user through the IM host; without a connection it fails. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        String sender;
        synchronized (this) {
            sender = status == ConnectionStatusListener.ConnectionStatus.CONNECTED ? currentUserId : null;
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        if (sender == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        message.setSenderUserId(sender);
        message.setSentTime(System.currentTimeMillis());
        ImServerStandIn.sent(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002), UNKNOWN(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, SIGN_OUT
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public void onDatabaseOpened(DatabaseOpenStatus code) {
        }
    }
}
