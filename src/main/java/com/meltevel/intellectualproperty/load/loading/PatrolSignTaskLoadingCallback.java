/*
 * Task-query loading placeholder that keeps the item loading layout and reload setting from its
 * parent and only replaces the message_text content with a querying-task notice.
 */
package com.meltevel.intellectualproperty.load.loading;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;

public class PatrolSignTaskLoadingCallback extends PatrolSignItemLoadingCallback {

    @Override
    protected void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        TextView message = view.findViewById(R.id.message_text);
        message.setText("正在查询任务信息...");
    }
}
