/*
 * Holds the settings of one button. The constructor is private, so create is the only way to build
 * one, and it fixes the text and click listener. Background colour, text size and text colour stay
 * 0 until their setters are called. The setters return nothing, so they cannot be chained after
 * create.
 */
package submitbutton;

import android.view.View;

/**
 * One button of a BottomSubmitLayout: its text, click and (optional) colours and text size;
 * 0 means "the layout's default".
 */
public class ButtonFactory {

    /**
     * May be null, because neither create nor the getter checks it.
     */
    private final String text;
    private final View.OnClickListener onClickListener;
    private int backgroundColor;
    private int textSize;
    private int textColor;

    private ButtonFactory(String text, View.OnClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }

    public static ButtonFactory create(String text, View.OnClickListener onClickListener) {
        return new ButtonFactory(text, onClickListener);
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
