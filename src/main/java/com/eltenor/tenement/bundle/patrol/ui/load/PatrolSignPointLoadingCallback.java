/*
 * Loading state for sign points, using data_patrol_sign_point_loading_view, with message_text set
 * to a fixed out-of-range notice once the view is created.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.loading.callback.Callback;

public class PatrolSignPointLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_patrol_sign_point_loading_view;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // The base setup runs first, and only then is the text written.
        super.onViewCreate(context, view);
        // The layout needs a TextView with id message_text, or setText fails on null.
        TextView messageText = (TextView) view.findViewById(R.id.message_text);
        messageText.setText("不在范围内");

    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returns true, like the other loading callbacks here.
        return true;
    }
}
