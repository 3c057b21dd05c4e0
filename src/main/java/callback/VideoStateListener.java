package callback;

/**
 * Implemented by a video screen that the application holds while it plays (App.setListener).
 */
public interface VideoStateListener {
}
