/*
 * Draws a vertical index of the letters A to Z plus "#" in equal rows and maps a touch's height to
 * one row. Down and move events select the row under the finger, highlight it and tell the
 * listener only when the row changes. Up or cancel clears the highlight.
 */
package com.eltenor.tenement.base.widget.letter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z (and #) column beside a contact list: touching or sliding over a letter reports it.
 */
public class LetterSideBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    /**
     * 27 entries; onDraw and onTouchEvent both divide the height by this length, so drawing and
     * hit testing use the same rows.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * -1 means no letter is touched; it also makes the first touch always count as a change.
     */
    private int touchedIndex = -1;

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (24 * getResources().getDisplayMetrics().density);
        // The width defaults to 24 dp, and the height takes whatever the parent gives.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? 0xff1e88e5 : 0xff666666);
            // The baseline sits three quarters down each row, placing the text roughly in its
            // middle.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            invalidate();
            return true;
        }
        // Example: height 540 and y 100 give 100/540*27 = 5, which is "F".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamping keeps a finger that slides above or below the bar on "A" or "#" instead of
        // going out of bounds.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != touchedIndex) {
            touchedIndex = index;
            invalidate();
            if (listener != null) {
                listener.onLetterChanged(LETTERS[index]);
            }
        }
        // Always consuming the event keeps the move events of the same gesture coming to this
        // view.
        return true;
    }
}
