/*
 * Sign-point error state on the shared item error layout, with message_text set to a fixed
 * tap-to-retry message.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.patrol.R;

public class PatrolSignPointErrorCallback extends PatrolSignItemErrorCallback {
    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("获取签到点信息错误，点击重试");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Of all the onReloadEvent overrides among these callbacks, this is the only one that
        // returns false.
        return false;
    }
}
