/*
 * Empty-data callback that keeps the parent's layout and reload behaviour and writes a fixed
 * literal message into the message_text view.
 */
package com.meltevel.intellectualproperty.load.empty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.load.EmptyCallback;

public class AttendanceGroupEmptyCallback extends EmptyCallback {
    @Override
    protected void setMessage(Context context, View rootView) {
        // The parent's message setup runs first, so the text set below replaces anything it wrote.
        super.setMessage(context, rootView);
        TextView text = rootView.findViewById(R.id.message_text);
        text.setText("你还没有考勤规则");
    }
}
