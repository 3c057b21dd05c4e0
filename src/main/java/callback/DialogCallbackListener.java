package callback;

/**
 * Told when the screen under the permission dialog comes back (e.g. from a system settings page),
 * so that the dialog checks its items again.
 */
public interface DialogCallbackListener {

    void onResult(boolean isOK);
}
