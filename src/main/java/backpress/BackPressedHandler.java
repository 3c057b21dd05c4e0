package backpress;

/**
 * A fragment that may consume the back press of its activity (BaseActivity2 asks each one).
 */
public interface BackPressedHandler {

    /**
     * @return true when the back press is consumed
     */
    boolean onHandleBackPressed();
}
