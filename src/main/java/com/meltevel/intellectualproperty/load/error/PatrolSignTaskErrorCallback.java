/*
 * Task-information error variant of the item error placeholder: inherited layout, a fixed error
 * text placed in message_text after the parent's view setup, and allowReload returning true.
 */
package com.meltevel.intellectualproperty.load.error;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;

public class PatrolSignTaskErrorCallback extends PatrolSignItemErrorCallback {

    @Override
    protected void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        TextView message = view.findViewById(R.id.message_text);
        message.setText("获取任务信息错误");
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}
