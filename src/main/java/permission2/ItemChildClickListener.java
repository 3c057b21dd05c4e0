/*
 * Reacts to taps inside a permission list row. Only the request button counts, and only on a row
 * that is not yet granted; then the row's controller starts its request with the dialog's
 * activity. The result comes back through PermissionRequestCallback, which holds this listener to
 * reach the adapter, binder and confirm button.
 */
package permission2;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.adapter.PermissionItemAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;

import app.startup.StartupTask;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final PermissionDialogBinder binder;
    final PermissionItemAdapter adapter;
    final TextView confirmButton;

    ItemChildClickListener(PermissionDialogBinder binder, PermissionItemAdapter adapter, TextView confirmButton) {
        this.binder = binder;
        this.adapter = adapter;
        this.confirmButton = confirmButton;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Taps on any other child view of the row are ignored here.
        if (id != R.id.btn_request) {
            return;
        }
        PermissionItem item = this.adapter.getItem(position);
        // A granted row needs no request, so repeated taps on it do nothing.
        if (item.isGranted()) {
            return;
        }
        StartupTask controller = item.getPermissionController();
        // The position is captured now and read by the callback when the result arrives.
        controller.initialize(binder.activity, new PermissionRequestCallback(this, item, position));
    }
}
