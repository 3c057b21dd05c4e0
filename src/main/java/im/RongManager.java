package im;

import android.content.Context;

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

    public synchronized void logout() {
        resetConnectState();
    }
}
