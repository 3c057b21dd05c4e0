/*
 * Loading placeholder shown while records are queried: it inflates
 * data_patrol_sign_record_loading_view, writes a querying-records message into message_text once
 * the base setup has run, and returns true from allowReload.
 */
package com.meltevel.intellectualproperty.load.loading;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.intellectualproperty.R;

public class PatrolSignRecordLoadingCallback extends Callback {

    @Override
    protected void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        TextView message = view.findViewById(R.id.message_text);
        message.setText("正在查询记录...");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.data_patrol_sign_record_loading_view;
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}
