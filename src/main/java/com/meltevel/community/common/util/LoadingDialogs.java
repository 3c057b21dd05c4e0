/*
 * Closes the app's wait dialog: an Activity context picks the activity-scoped WaitDialog.dismiss,
 * any other context the no-argument form.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.content.Context;

import com.kongzue.dialogx.dialogs.WaitDialog;

/** The app's wait (loading) dialog: DialogX WaitDialog. */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    public static void dismiss(Context context) {
        if (context instanceof Activity) {
            WaitDialog.dismiss((Activity) context);
        } else {
            WaitDialog.dismiss();
        }
    }
}
