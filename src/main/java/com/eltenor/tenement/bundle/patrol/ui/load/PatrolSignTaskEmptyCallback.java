/*
 * Empty state for sign tasks. It extends the shared EmptyCallback but swaps in the layout held by
 * emptyLayoutId and a fixed no-tasks message.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.bundle.patrol.R;

public class PatrolSignTaskEmptyCallback extends EmptyCallback {

    /**
     * Public, static and non-final, so any code can swap the layout for every instance;
     * onCreateView reads it on each call.
     */
    public static int emptyLayoutId = R.layout.data_patrol_sign_task_empty_view;

    @Override
    protected int onCreateView() {
        return emptyLayoutId;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // Requires message_text in whichever layout emptyLayoutId names.
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("暂无任务");

    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
