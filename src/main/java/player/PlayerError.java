package player;

/**
 * An error of the video player: its code (e.g. "UE007"), which app.player.ErrorMessages turns into
 * the text the screen shows.
 */
public class PlayerError {
    private final String errorCode;

    public PlayerError(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
