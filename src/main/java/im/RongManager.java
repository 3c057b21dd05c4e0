package im;

import android.content.Context;

import io.rong.imlib.RongIMClient;

/**
 * The IM client of the app: it keeps the connection state of the current user.
 */
public class RongManager {
    private static final RongManager INSTANCE = new RongManager();

    private Context context;
    private String appKey;
    private String userId;
    private String token;

    public static RongManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    public synchronized void onConnected(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public synchronized void resetConnectState() {
        userId = null;
        token = null;
    }

    public synchronized boolean isConnected() {
        return userId != null;
    }

    /** Logs the user out of the IM host: no pushed message reaches them any more. */
    public synchronized void logout() {
        RongIMClient.getInstance().logout();
        resetConnectState();
    }
}
