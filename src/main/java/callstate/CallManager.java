package callstate;

/**
 * Whether a WebRTC call page is open: set by the call page, read before another incoming call
 * opens one.
 */
public class CallManager {

    private static final CallManager INSTANCE = new CallManager();

    private volatile boolean inCall;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }
}
