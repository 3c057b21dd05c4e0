/*
 * Ties the dialog's lifetime to PermissionDialogManager. On show it registers the activity and
 * adds a PermissionRecheckListener. On dismiss it removes that listener and unregisters the
 * activity. The one-slot array is shared with the caller, so the listener created in onShow is the
 * same one removed in onDismiss.
 */
package permission2;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import callback.DialogCallbackListener;
import callback.PermissionDialogManager;

import java.util.List;

class PermissionDialogCallback extends DialogLifecycleCallback<CustomDialog> {

    final PermissionRouteService service;
    final AppCompatActivity activity;
    /**
     * A single-slot array filled in onShow; onDismiss reads slot 0, so it relies on onShow having
     * run first.
     */
    final DialogCallbackListener[] callbacks;
    final List items;

    PermissionDialogCallback(PermissionRouteService service, AppCompatActivity activity, DialogCallbackListener[] callbackListeners, List items) {
        this.service = service;
        this.activity = activity;
        this.callbacks = callbackListeners;
        this.items = items;
    }

    @Override
    public void onDismiss(CustomDialog dialog) {
        super.onDismiss(dialog);
        // 退出时停止监听
        PermissionDialogManager.getInstance().removeListener(callbacks[0]);
        // 退出时取消监听
        PermissionDialogManager.getInstance().unregister(activity);
    }

    @Override
    public void onShow(CustomDialog dialog) {
        super.onShow(dialog);
        // 启动时监听
        PermissionDialogManager.getInstance().register(activity);
        // 监听回调
        callbacks[0] = new PermissionRecheckListener(this, dialog);
        PermissionDialogManager.getInstance().addListener(callbacks[0]);
    }
}
