/*
 * Receives the outcome of one row's permission request started from the dialog list. On a grant it
 * marks the row granted, writes it back into the adapter and re-evaluates the confirm button.
 * onDenied shows a short toast from a string resource, and onDeniedOnce does nothing.
 */
package permission2;

import android.widget.Toast;

import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;

import permission.PermissionRequestListener;

import java.util.List;

class PermissionRequestCallback implements PermissionRequestListener {

    final ItemChildClickListener listener;
    final PermissionItem item;
    final int position;

    PermissionRequestCallback(ItemChildClickListener listener, PermissionItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onGranted(List<String> permissions) {
        // 更新项
        int itemPosition = listener.adapter != null ? listener.adapter.findItemPosition(item) : -1;
        if (itemPosition == -1) {
            return;
        }
        PermissionItem newItem = listener.adapter.getItem(position);
        newItem.setGranted(true);
        // Replacing the row redraws it with its granted state.
        listener.adapter.setData(itemPosition, newItem);
        // 更新确定按钮状态
        listener.binder.service.updateConfirmButton(listener.confirmButton, listener.binder.items);
    }

    @Override
    public void onDenied(List<String> permissions) {
        Toast.makeText(listener.binder.activity, R.string.permission_please_to_setting_open_permission, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeniedOnce(List<String> permissions) {}
}
