/*
 * Re-reads the status of every permission item when PermissionDialogManager reports a result while
 * the dialog is still showing. Each item's controller is asked directly. The list is then redrawn,
 * and the confirm button is enabled or disabled to match.
 */
package permission2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.CustomDialog;

import callback.DialogCallbackListener;

import java.util.List;

class PermissionRecheckListener implements DialogCallbackListener {

    final PermissionDialogCallback dialogCallback;
    final CustomDialog dialog;

    PermissionRecheckListener(PermissionDialogCallback dialogCallback, CustomDialog dialog) {
        this.dialogCallback = dialogCallback;
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean isOK) {
        // 再次检查权限
        // 弹框被销毁
        if (dialog == null || !dialog.isShow()) {
            return;
        }
        // This becomes true once the list has at least one item, so an empty list skips the
        // redraw.
        boolean isUpdate = false;
        // 重新验证授权情况
        for (PermissionItem item : (List<PermissionItem>) dialogCallback.items) {
            // Availability is checked against the activity held by the dialog callback.
            item.setGranted(item.getPermissionController().isAvailable(dialogCallback.activity));
            isUpdate = true;
        }
        if (isUpdate) {
            View contentView = dialog.getCustomView();
            TextView confirmButton = contentView.findViewById(R.id.btn_confirm);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv_main);
            // The whole list is redrawn because any row's state may have changed.
            recyclerView.getAdapter().notifyDataSetChanged();
            dialogCallback.service.updateConfirmButton(confirmButton, dialogCallback.items);
        }
    }
}
