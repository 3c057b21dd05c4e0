/*
 * Dismisses the permission dialog when its close icon is tapped; unlike the confirm handler, it
 * never runs the binder's pending task.
 */
package permission2;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.meltevel.community.common.util.ViewUtils;

class CloseClickListener extends ViewUtils.ClickListener {

    final PermissionDialogBinder binder;
    final CustomDialog dialog;

    CloseClickListener(PermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onViewClick(View v) {
        dialog.dismiss();
    }
}
