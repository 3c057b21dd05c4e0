/*
 * Handles the dialog's confirm button. It closes the dialog first, then runs the task that was
 * waiting on the permissions.
 */
package permission2;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.meltevel.community.common.util.ViewUtils;

class ConfirmClickListener extends ViewUtils.ClickListener {

    final PermissionDialogBinder binder;
    final CustomDialog dialog;

    ConfirmClickListener(PermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onViewClick(View v) {
        dialog.dismiss();
        // The task is optional; when it is null, confirming only closes the dialog.
        if (binder.task != null) {
            binder.task.execute();
        }
    }
}
