package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

/**
 * Dismisses the reset dialog through the activity's field.
 */
class ResetCloseListener implements View.OnClickListener
{
    final ResetDialogBuilder builder;

    ResetCloseListener(ResetDialogBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public void onClick(View v)
    {
        builder.activity.resetDialog.h1();
    }
}
