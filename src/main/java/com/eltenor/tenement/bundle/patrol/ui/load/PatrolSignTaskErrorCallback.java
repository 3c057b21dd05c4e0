/*
 * Task error state on the shared item error layout: message_text is fixed to a task-info error
 * message, and onReloadEvent returns true.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.patrol.R;

public class PatrolSignTaskErrorCallback extends PatrolSignItemErrorCallback {
    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("获取任务信息错误");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
