package org.webrtc;

/**
 * Stand-in for WebRTC's EGL holder (org.webrtc is not served; its native half cannot run here):
 * a context object that renderers are initialised with, nothing is drawn.
 */
public class EglBase {

    public interface Context {
    }

    private final Context context = new Context() {
    };
    private boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
