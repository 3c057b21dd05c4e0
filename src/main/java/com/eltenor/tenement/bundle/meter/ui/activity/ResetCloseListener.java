package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

/**
 * Acts on the activity's resetDialog, which showResetPrompt assigns before showing the dialog.
 */
class ResetCloseListener implements View.OnClickListener {
    final ResetDialogBuilder dialog;

    ResetCloseListener(ResetDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.activity.resetDialog.dismiss();
    }
}
