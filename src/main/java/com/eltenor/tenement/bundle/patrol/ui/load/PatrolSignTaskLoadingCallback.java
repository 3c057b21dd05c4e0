/*
 * Task loading state that inherits the item loading layout and its true onReloadEvent, adding only
 * a fixed "querying task" message in message_text.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.patrol.R;

public class PatrolSignTaskLoadingCallback extends PatrolSignItemLoadingCallback {

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("正在查询任务信息...");

    }
}
