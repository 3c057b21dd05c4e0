/*
 * Two independent mutable flags with plain accessors; nothing here links them, so playing may be
 * set while enabled is false.
 */
package app.audio;

/** Whether a voice note row is playing. */
public class PlayState {

    private boolean enabled;
    private boolean playing;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
