/*
 * Offline-mode variant of the item error placeholder: it reuses the parent layout, writes a fixed
 * offline notice into message_text after the base setup, and returns true from allowReload.
 */
package com.meltevel.intellectualproperty.load.error;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;

public class PatrolSignItemOfflineCallback extends PatrolSignItemErrorCallback {

    @Override
    protected void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        TextView message = view.findViewById(R.id.message_text);
        message.setText("当前为离线模式");
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}
