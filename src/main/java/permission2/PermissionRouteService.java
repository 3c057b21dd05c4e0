/*
 * Routed permission service. Given an activity and a set of PermissionItems, it runs the caller's
 * task at once if there are no items or all are already granted. Otherwise it shows a centered
 * dialog that cannot be cancelled and lists the items. Each item is matched to a StartupTask
 * controller by its permission strings, numbered, and marked granted or not. The dialog binder,
 * its lifecycle callback and the result listeners all call back into updateConfirmButton, which
 * enables confirm only once every item is granted.
 */
package permission2;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callback.DialogCallbackListener;
import controller.BluetoothPermissionController;
import controller.GpsPermissionController;
import controller.ManualPermissionController;
import app.startup.StartupTask;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import task.Task;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.meltevel.community.common.util.StringUtils;

import mapping.PermissionMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/Permission/ServiceMain")
public class PermissionRouteService implements PermissionService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void requestPermissions(AppCompatActivity activity, PermissionExtra extra, PermissionItem... items) {
        // A null extra is replaced by one with default title, content and button text.
        if (extra == null) {
            extra = new PermissionExtra();
            extra.setTitle("开启权限");
            extra.setContent("您将获得更好的产品体验");
            extra.setButtonText("确定");
        }
        Task task = extra.getTask();
        // With nothing to ask for, the task runs immediately and no dialog is shown.
        if (items == null || items.length == 0) {
            if (task != null) {
                task.execute();
            }
            return;
        }
        String title = extra.getTitle();
        String content = extra.getContent();
        String buttonText = extra.getButtonText();
        // 创建权限控制器
        List<PermissionMapping> controllerList = createControllers();
        // 是否全部已授权
        boolean permissionGranted = true;
        // 标记权限项
        for (int i = 0; i < items.length; i++) {
            PermissionItem item = items[i];
            // 获取权限控制器
            StartupTask controller = resolveController(item.getPermissions(), controllerList);
            boolean granted = controller.isAvailable(activity);
            // 标记序号
            item.setIndex(i + 1);
            // 标记是否授权
            item.setGranted(granted);
            // 标记权限控制器
            item.setPermissionController(controller);
            if (!granted) {
                permissionGranted = false;
            }
        }
        // 全部已经授权
        if (permissionGranted) {
            if (task != null) {
                task.execute();
            }
        } else {
            // 显示弹框
            List items1 = Arrays.asList(items);
            // A one-slot holder shared with the dialog callback, which fills it when the dialog
            // shows and reads it on dismiss.
            DialogCallbackListener[] callbackListener = new DialogCallbackListener[] {null};
            CustomDialog.show(new PermissionDialogBinder(
                            this,
                            R.layout.permission_view_container,
                            title,
                            content,
                            buttonText,
                            task,
                            activity,
                            items1
                    ))
                    .setAlign(CustomDialog.ALIGN.CENTER)
                    .setCancelable(false)
                    .setMaskColor(Color.parseColor("#4D000000"))
                    .setDialogLifecycleCallback(new PermissionDialogCallback(this, activity, callbackListener, items1));
        }
    }

    /**
     * The loop stops at the first ungranted item. An empty list leaves the button enabled; for
     * example, items granted, denied, granted disables it at the second item.
     */
    final void updateConfirmButton(TextView confirmButton, List<PermissionItem> items) {
        boolean isAllGranted = true;
        for (PermissionItem item : items) {
            if (!item.isGranted()) {
                isAllGranted = false;
                break;
            }
        }
        confirmButton.setEnabled(isAllGranted);
    }

    private StartupTask resolveController(String[] permissions, List<PermissionMapping> controllerList) {
        if (permissions == null || permissions.length == 0 || StringUtils.isEmpty(permissions[0])) {
            return null;
        }
        // More than one permission always gets a ManualPermissionController and skips the mapping
        // lookup.
        if (permissions.length > 1) {
            return new ManualPermissionController(permissions);
        }
        // A single permission that matches a key returns that mapping's controller; for example,
        // PERMISSION_GPS yields the GpsPermissionController. Any other string falls through to a
        // manual controller.
        for (PermissionMapping mapping : controllerList) {
            if (StringUtils.equals(permissions[0], mapping.getKey())) {
                return mapping.getController();
            }
        }
        return new ManualPermissionController(permissions);
    }

    /**
     * Key-to-controller table; if keys ever repeated, the first entry would win because the lookup
     * returns on the first match.
     */
    private List<PermissionMapping> createControllers() {
        List<PermissionMapping> list = new ArrayList<>();
        list.add(new PermissionMapping("PERMISSION_BLUETOOTH", new BluetoothPermissionController()));
        list.add(new PermissionMapping("PERMISSION_GPS", new GpsPermissionController()));
        return list;
    }
}
