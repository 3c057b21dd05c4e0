package contract;

/**
 * What the video-intercom call screen asks of its presenter.
 */
public interface CallController {

    /** Fetches the call's session and connects to the door station. */
    void startCall(String callKey, String callToken, String deviceId);

    void openDoor(String deviceId);

    void toggleMute();

    void toggleSpeaker();

    void hangUp();

    void onDestroy();
}
