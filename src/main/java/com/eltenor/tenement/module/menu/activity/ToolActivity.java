/*
 * A tool-box menu screen whose entries depend on the logged-in user, plus a hidden developer
 * section. onInitView sets the title, then initMenu builds menuItems and menuAdapter, and only
 * after that does initViewListener attach listeners to that adapter. Item clicks route by each
 * item's index: two items navigate directly, and the beacon item first goes through
 * PermissionService with a permission list that depends on the Android version. A two-second long
 * press on the title bar appends the developer items once, guarded by devMenuAdded.
 */
package com.eltenor.tenement.module.menu.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bean.menu.MenuItem;
import com.eltenor.tenement.databinding.ActivityToolBinding;
import com.eltenor.tenement.module.menu.adapter.MenuAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.utils.LongPressHelper;

import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import io.rong.imlib.RongIMClient;

import java.util.List;

@Route(path = "/App/ActivityCommonTool")
public class ToolActivity extends BaseActivity2<ActivityToolBinding> {
    private List<MenuItem> menuItems;
    private MenuAdapter menuAdapter;
    private PermissionService permissionService;

    private boolean devMenuAdded;

    private void initMenu() {
        // Gets the permission service through the router and casts it. The beacon item's click
        // uses it later.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        User user = UserManager.getInstance().getUser();

        // The upload-sn flag is true only when a user is present and its IsUploadSn value equals
        // "1". With no user, getOfTool receives false.
        menuItems = MenuItem.getOfTool(user != null && user.getIsUploadSn().equals("1"));

        // Reads the IM connection state once while the menu is built. Only CONNECTED gives "在线",
        // and every other state gives "离线". Nothing in this class updates the label afterwards.
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        // Only the first item whose index is _CallStatus is relabelled, and the loop stops there.
        for (MenuItem item : menuItems) {
            if (item.getIndex() == MenuItem._CallStatus) {
                item.setLabel(connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ? "在线" : "离线");
                break;
            }
        }

        menuAdapter = new MenuAdapter(this, menuItems, R.layout.item_menu);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(menuAdapter);
    }

    private void initViewListener() {
        menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions beyond menuItems, such as an index outside the list, are ignored and
                // do not throw.
                if (position >= menuItems.size()) {
                    return;
                }

                MenuItem item = menuItems.get(position);
                if (item == null) {
                    return;
                }

                // Indices not listed here, including the call-status item, do nothing on click.
                switch (item.getIndex()) {
                    case MenuItem._UploadSn:
                        ARouter.getInstance().build("/App/ActivityDeviceAuthIndex").navigation();
                        break;
                    case MenuItem._YunShanFuShot:
                        ARouter.getInstance().build("/App/ActivityYunShanFuEdit").navigation();
                        break;
                    case MenuItem._IBeaconSet:
                        PermissionItem[] items;
                        // Android 12 (S) and later add a fourth item for the runtime
                        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions. Earlier versions
                        // request location, GPS and Bluetooth only, three items in all.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            items = new PermissionItem[]{
                                    new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}),
                                    new PermissionItem(getString(R.string.permission_item_open_gps_title), getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}),
                                    new PermissionItem(getString(R.string.permission_item_ble_connect_title), getString(R.string.permission_item_ble_connect_label), new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}),
                                    new PermissionItem(getString(R.string.permission_item_open_bluetooth_title), getString(R.string.permission_item_open_bluetooth_label), new String[]{"PERMISSION_BLUETOOTH"}),
                            };
                        } else {
                            items = new PermissionItem[]{
                                    new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}),
                                    new PermissionItem(getString(R.string.permission_item_open_gps_title), getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}),
                                    new PermissionItem(getString(R.string.permission_item_open_bluetooth_title), getString(R.string.permission_item_open_bluetooth_label), new String[]{"PERMISSION_BLUETOOTH"}),
                            };
                        }

                        // This handler does not navigate itself. The lambda passed in
                        // PermissionExtra is what reaches openDeviceAdmin, and the service decides
                        // when it runs.
                        permissionService.requestPermissions(getAppCompat(), new PermissionExtra(
                                getString(R.string.request_permission),
                                getString(R.string.permission_ble_device_search_info),
                                getString(R.string.permission_ble_device_search_confirm),
                                () -> openDeviceAdmin()
                        ), items);

                        break;
                }
            }

            // A helper inside the anonymous listener, used only by the permission callback above.
            private void openDeviceAdmin() {
                ARouter.getInstance().build("/IBeacon/ActivityDeviceAdmin").navigation();
            }
        });

        // Holding the title bar for two seconds reveals the developer menu items
        LongPressHelper.setLongPressListener(new Handler(), getTitleBar(), 2000L, view -> appendDeviceMenu(view));
    }

    /**
     * Returns true on every call. The flag makes repeat long presses do nothing, so the developer
     * items are appended at most once, for example once per screen even after three long presses.
     */
    private boolean appendDeviceMenu(View view) {
        if (devMenuAdded) {
            return true;
        }

        devMenuAdded = true;
        menuItems.addAll(MenuItem.getOfDev());

        // Redraws the whole list after the append, because the new items are added to menuItems
        // rather than given to the adapter one by one.
        menuAdapter.notifyDataSetChanged();

        return true;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("工具箱");

        // initMenu must run first, since initViewListener attaches its click listener to
        // menuAdapter and reads menuItems.
        initMenu();
        initViewListener();
    }
}
