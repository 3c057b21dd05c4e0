/*
 * Dismisses the edit confirmation dialog by going from the builder to its click listener and then
 * to the activity that holds the dialog.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

class EditConfirmCloseListener implements View.OnClickListener
{
    final EditConfirmDialogBuilder builder;

    EditConfirmCloseListener(EditConfirmDialogBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public void onClick(View v)
    {
        builder.clickListener.activity.editConfirmDialog.dismiss();
    }
}
