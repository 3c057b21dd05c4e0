package com.eltenor.tenement.weiget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of an IPv4 address (door controller network set-up): digits and dots; it can be locked
 * while the address comes from DHCP.
 */
public class IPEditText extends AppCompatEditText {

    public IPEditText(Context context) {
        this(context, null);
    }

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setSingleLine(true);
    }

    /** The address as typed. */
    public CharSequence getInputText(Context context) {
        return getText() == null ? "" : getText().toString();
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        setFocusable(enable);
        setFocusableInTouchMode(enable);
    }
}
