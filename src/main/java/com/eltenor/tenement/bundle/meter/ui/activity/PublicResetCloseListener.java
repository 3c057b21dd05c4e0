/*
 * Keeps only the builder, so onClick reads the activity's resetDialog at click time; that field
 * must be set before the close view is tapped.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

/**
 * Dismisses the reset dialog through the activity's field.
 */
class PublicResetCloseListener implements View.OnClickListener
{
    final PublicResetDialogBuilder builder;

    PublicResetCloseListener(PublicResetDialogBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public void onClick(View v)
    {
        builder.activity.resetDialog.dismiss();
    }
}
