/*
 * Loading state for sign records: the data_patrol_sign_record_loading_view layout, with
 * message_text set to a fixed "querying records" message.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.loading.callback.Callback;

public class PatrolSignRecordLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_patrol_sign_record_loading_view;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // The base class finishes its setup before the text is written.
        super.onViewCreate(context, view);
        // The layout must contain message_text, or the setText call fails on a null view.
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("正在查询记录...");

    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
