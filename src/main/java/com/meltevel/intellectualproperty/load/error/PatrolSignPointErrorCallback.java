/*
 * Item error placeholder variant for failing to fetch sign-in point information: it reuses the
 * parent layout, sets its own text in message_text and returns false from allowReload.
 */
package com.meltevel.intellectualproperty.load.error;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;

public class PatrolSignPointErrorCallback extends PatrolSignItemErrorCallback {

    @Override
    protected void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        TextView message = view.findViewById(R.id.message_text);
        message.setText("获取签到点信息错误，点击重试");
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return false;
    }
}
