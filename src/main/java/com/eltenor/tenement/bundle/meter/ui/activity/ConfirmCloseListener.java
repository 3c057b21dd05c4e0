/*
 * Closes the submit-confirmation dialog by reaching the activity's confirmDialog through the
 * builder and the click listener that created it.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

class ConfirmCloseListener implements View.OnClickListener {
    final ConfirmDialogBuilder builder;

    ConfirmCloseListener(ConfirmDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.clickListener.activity.confirmDialog.dismiss();
    }
}
