/*
 * Empty-data callback with its own layout, held in the static layoutId2 instead of the parent's
 * layoutId, and a fixed literal message written into that layout's message_text view.
 */
package com.meltevel.intellectualproperty.load.empty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.load.EmptyCallback;

public class PatrolSignTaskEmptyCallback extends EmptyCallback {

    /**
     * Changing EmptyCallback.layoutId has no effect here, because getLayoutId reads only this
     * field.
     */
    public static int layoutId2 = R.layout.data_patrol_sign_task_empty_view;

    @Override
    protected int getLayoutId() {
        return layoutId2;
    }

    @Override
    protected void setMessage(Context context, View rootView) {
        // The parent's message setup runs first, so the literal text set next replaces anything it
        // wrote.
        super.setMessage(context, rootView);
        TextView text = rootView.findViewById(R.id.message_text);
        text.setText("暂无任务");
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}
