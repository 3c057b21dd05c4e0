/*
 * Reuses the item error layout for offline mode: after the base view setup, message_text gets a
 * fixed offline notice, and onReloadEvent returns true.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.patrol.R;

public class PatrolSignItemOfflineCallback extends PatrolSignItemErrorCallback {

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // If the layout has no message_text, findViewById returns null and setText throws.
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("当前为离线模式");

    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
