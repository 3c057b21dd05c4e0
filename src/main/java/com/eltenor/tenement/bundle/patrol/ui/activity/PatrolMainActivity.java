/*
 * Builds the patrol module's home grid of menu entries and routes each tap to its screen.
 * onInitView gets the permission service through ARouter, trims the full PatrolMenuEm list by the
 * account's permissions, and binds the remaining entries to a three-column grid. menuItems is the
 * list the adapter shows, so the click handler indexes it by adapter position. Sign and Scan first
 * go through the permission service and continue only in its callback; the other entries navigate
 * straight away. The right title button opens the device download screen.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolSignChannelEm;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.widget.divider.GridDividerItemDecoration;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityMainBinding;
import com.eltenor.tenement.bundle.patrol.em.PatrolMenuEm;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolMainMenuAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.meltevel.community.common.util.NetworkUtils;

import app.account.AccountConfigHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/Patrol/ActivityMain")
public class PatrolMainActivity extends BaseActivity2<PatrolActivityMainBinding> {

    /**
     * Built from every PatrolMenuEm value, minus the entries filterMenuByPermission removes. It
     * must be filled before the adapter is created.
     */
    private List<PatrolMenuEm> menuItems;
    private PatrolMainMenuAdapter menuAdapter;
    private PermissionService permissionService;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Looked up by route here; the Sign and Scan branches of the click handler need it to be
        // set first.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        // Must run before the adapter is built, because the adapter takes menuItems as its list.
        filterMenuByPermission();

        menuAdapter = new PatrolMainMenuAdapter(menuItems);
        menuAdapter.bindToRecyclerView(viewBinding.mainList);

        initViewStyle();
        initViewListener();
    }

    /**
     * 初始化视图风格
     */
    private void initViewStyle() {
        // 状态栏占位
        StatusBarUtils.initRefreshLayout(this, viewBinding.mainRefresh);

        // Three columns in a vertical, non-reversed grid, so entries fill left to right and then
        // top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider is transparent, so it only adds space between cells.
        viewBinding.mainList.addItemDecoration(new GridDividerItemDecoration(1, getColorOfRes(R.color.transparent)));
        viewBinding.mainList.setLayoutManager(layoutManager);
    }

    /**
     * 根据权限过滤菜单
     */
    private void filterMenuByPermission() {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before any entry is
        // removed.
        List<PatrolMenuEm> myObjects = Arrays.asList(PatrolMenuEm.values());
        menuItems = new ArrayList<>(myObjects);
        // 过滤菜单
        AuthConfig ac = AccountConfigHolder.getInstance().getAuthConfig();
        // Without the module permission, these four entries go whatever the finer permissions say;
        // with it, each one is checked on its own. Entries not named here stay in the menu.
        if (!ac.hasPermission(AuthConstant.Patrol)) {// 检查模块权限
            menuItems.remove(PatrolMenuEm.Plan);
            menuItems.remove(PatrolMenuEm.Task);
            menuItems.remove(PatrolMenuEm.PatrolRecord);
            menuItems.remove(PatrolMenuEm.OfflineList);
        } else {// 检查菜单权限
            if (!ac.hasPermission(AuthConstant.Patrol_Plan)) {
                menuItems.remove(PatrolMenuEm.Plan);
            }
            if (!ac.hasPermission(AuthConstant.Patrol_Task)) {
                menuItems.remove(PatrolMenuEm.Task);
            }
            if (!ac.hasPermission(AuthConstant.Patrol_Facility)) {
                menuItems.remove(PatrolMenuEm.PatrolRecord);
            }
            if (!ac.hasPermission(AuthConstant.Patrol_Offline)) {
                menuItems.remove(PatrolMenuEm.OfflineList);
            }
        }
    }

    private void initViewListener() {
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the card container count; other child views in the cell are
                // ignored.
                if (view.getId() != R.id.cv_container) {
                    return;
                }
                // Kept in a local so the Scan permission callback can still navigate to it later.
                String route = menuItems.get(position).route;
                switch (menuItems.get(position)) {
                    case Sign:
                        PermissionItem[] permissions;
                        // On API 31 (S) and above, Bluetooth scan and connect are runtime
                        // permissions, so that item is added. Older versions get only the
                        // location, GPS and Bluetooth items.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            permissions = new PermissionItem[]{
                                    new PermissionItem(getString(R.string.permission_item_get_location_title),
                                            getString(R.string.permission_item_get_location_label),
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),

                                    new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                            getString(R.string.permission_item_open_gps_label),
                                            new String[]{"PERMISSION_GPS"}),

                                    new PermissionItem(getString(R.string.permission_item_ble_connect_title),
                                            getString(R.string.permission_item_ble_connect_label),
                                            new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}),

                                    new PermissionItem(getString(R.string.permission_item_open_bluetooth_title),
                                            getString(R.string.permission_item_open_bluetooth_label),
                                            new String[]{"PERMISSION_BLUETOOTH"}),
                            };
                        } else {
                            permissions = new PermissionItem[]{
                                    new PermissionItem(getString(R.string.permission_item_get_location_title),
                                            getString(R.string.permission_item_get_location_label),
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),

                                    new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                            getString(R.string.permission_item_open_gps_label),
                                            new String[]{"PERMISSION_GPS"}),

                                    new PermissionItem(getString(R.string.permission_item_open_bluetooth_title),
                                            getString(R.string.permission_item_open_bluetooth_label),
                                            new String[]{"PERMISSION_BLUETOOTH"}),
                            };
                        }
                        // openSign is reached only through the callback passed in this
                        // PermissionExtra.
                        permissionService.requestPermissions((AppCompatActivity) getActivity(),
                                new PermissionExtra(
                                        getString(R.string.request_permission),
                                        getString(R.string.permission_patrol_sign_info),
                                        getString(R.string.permission_patrol_sign_confirm),
                                        () -> {
                                            openSign();
                                        }), permissions);
                        break;

                    case PatrolRecord:
                        // Both record entries open the same list screen and differ only in the
                        // type extra.
                        ARouter.getInstance()
                                .build("/Patrol/ActivityRecordList")
                                .withInt("type", PatrolTypeEm.Patrol.value)
                                .navigation();
                        break;
                    case FacilityRecord:
                        ARouter.getInstance()
                                .build("/Patrol/ActivityRecordList")
                                .withInt("type", PatrolTypeEm.Facility.value)
                                .navigation();
                        break;
                    case Scan:
                        permissionService.requestPermissions(
                                (AppCompatActivity) getActivity(), new PermissionExtra(
                                        getString(R.string.request_permission),
                                        getString(R.string.permission_qrcode_scan_info),
                                        getString(R.string.permission_qrcode_scan_confirm),
                                        () -> {
                                            // Scan opens its own enum route, but only once the
                                            // camera permission flow calls back.
                                            navigate(route);
                                        }),
                                new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label),
                                        new String[]{Manifest.permission.CAMERA}));
                        break;
                    default:
                        // The remaining entries need no permission and open their enum route
                        // directly.
                        ARouter.getInstance().build(route).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The base handling runs first, then this screen opens the device download page.
        ARouter.getInstance().build("/Patrol/ActivityDownloadDevice").navigation();
    }

    /**
     * 打开打卡页面
     */
    private void openSign() {
        int patrolSignType;
        // Online sign is chosen whenever the network is up, and also when offline if the account
        // lacks Patrol_Offline. Only a missing connection together with Patrol_Offline picks the
        // offline sign type.
        if (NetworkUtils.isConnected() || !AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.Patrol_Offline)) {
            patrolSignType = PatrolSignTypeEm.OnlinePatrol.getValue();
        } else {
            patrolSignType = PatrolSignTypeEm.OfflinePatrol.getValue();
        }
        // The Window channel is sent on every open from this menu.
        ARouter.getInstance().build("/Patrol/ActivitySign")
                .withInt("signType", patrolSignType)
                .withInt("channel", PatrolSignChannelEm.Window.getValue())
                .navigation();
    }

    /**
     * Static, since it uses no activity state; the Scan callback calls it.
     */
    private static void navigate(String route) {
        ARouter.getInstance().build(route).navigation();
    }

}
