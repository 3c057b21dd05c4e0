/*
 * Adds a clear icon to an edit field and keeps it in step with focus and text. A focus listener
 * stores the focus flag and a text watcher reacts to each change; both call updateClearIcon, which
 * shows the icon only while the field is focused and holds text. A finger lifted over the icon's
 * strip at the end empties the field.
 */
package com.eltenor.tenement.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end, shown while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing the platform edit text style keeps the normal edit field look when the view is
        // inflated from layout XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.base_ic_edit_clear);
        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws a drawable only at the bounds it already has.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // If a user of this view later calls setOnFocusChangeListener, that listener replaces this
        // one and the icon stops following focus.
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            updateClearIcon();
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once at creation. There is no focus yet, so this puts null into the end drawable
        // slot.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Example: focused with text "ab" shows the icon; focused but empty, or holding text
        // without focus, hides it.
        boolean show = hasFocus && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Start, top and bottom drawables are passed back unchanged, so only the end slot is
        // swapped.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap clears the field only while the icon shows and only if it ends in the end strip as
        // wide as the icon, just inside the right padding. Example: width 600, padding 20 and icon
        // 48 give x >= 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
