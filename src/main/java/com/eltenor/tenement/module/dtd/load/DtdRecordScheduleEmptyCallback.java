package com.eltenor.tenement.module.dtd.load;

import android.content.Context;
import android.view.View;

import com.eltenor.tenement.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * The empty state of an errand order's progress area (no process steps yet); its message_text
 * says why.
 */
public class DtdRecordScheduleEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.dtd_data_record_schedule_empty;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
