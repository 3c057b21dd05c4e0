package keyboard;

/** The plate typed so far, and whether it is a whole valid plate. */
public interface KeyboardInputListener {
    void onInputChanged(String number, boolean isCarNumber);

    void onInputFinished(String number, boolean isCarNumber);
}
