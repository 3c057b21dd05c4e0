/*
 * Bottom sheet offering a 3-column grid of shortcut entries from MainShortCutMenuEm.getMenuList().
 * The constructor resolves the permission service by route and registers the custom view. The
 * binding, adapter, layout manager and listeners are created only inside onBind, so
 * setupLayoutManager and setupListeners rely on binding and itemAdapter already being assigned
 * there. A tap on a cell's ll_container is dispatched on its menu entry. Some entries first ask
 * the permission service for location and Bluetooth access and act in its callback, while others
 * navigate straight to a route. The dialog then dismisses itself, except when OpenDoor finds no
 * mobile number.
 */
package com.eltenor.tenement.module.main.dialog;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolSignChannelEm;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.MainDialogShortCutBinding;
import com.eltenor.tenement.em.main.MainShortCutMenuEm;
import com.eltenor.tenement.module.main.adapter.MainShortCutItemAdapter2;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.StringUtils;

import app.account.AccountConfigHolder;
import org.greenrobot.eventbus.EventBus;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import com.alibaba.android.arouter.launcher.ARouter;
import app.user.UserManager;

public class MainShortCutDialog extends BottomDialog {
    /**
     * Host activity, used as the permission request context, the grid's context and the source of
     * the device type labels.
     */
    private AppCompatActivity activity;
    /**
     * Obtained from the "/Permission/ServiceMain" route; the cast assumes that route yields a
     * PermissionService.
     */
    private PermissionService permissionService;
    /**
     * Stays null until onBind runs, like binding below; nothing outside onBind may touch them
     * earlier.
     */
    private MainShortCutItemAdapter2 itemAdapter;
    private MainDialogShortCutBinding binding;

    public MainShortCutDialog(AppCompatActivity activity) {
        this.activity = activity;
        this.permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        // This only registers the view binder. Inflation and the onBind work happen later, when
        // the dialog builds its content.
        setupContent();
    }

    private void setupContent() {
        setCustomView(new OnBindView<BottomDialog>(R.layout.main_dialog_short_cut) {
            @Override
            public void onBind(BottomDialog dialog, View view) {
                binding = MainDialogShortCutBinding.bind(view);

                // Each bind creates a fresh adapter over the full menu list, replacing any earlier
                // one.
                itemAdapter = new MainShortCutItemAdapter2(MainShortCutMenuEm.getMenuList());

                // Must come after binding and itemAdapter are assigned, because both helpers
                // dereference them.
                setupLayoutManager();
                setupListeners();

                itemAdapter.bindToRecyclerView(binding.rvMain);
                // Set after bindToRecyclerView; the view_not_permission layout shows when the menu
                // list has no items.
                itemAdapter.setEmptyView(R.layout.view_not_permission);
            }
        });
    }

    private void setupListeners() {
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a MainShortCutMenuEm, which holds because
                // the adapter is built from getMenuList().
                MainShortCutMenuEm menuEm = (MainShortCutMenuEm) adapter.getItem(position);

                // The permission list is built on every child click, even for entries that never
                // use it. It is passed only to the OpenDoor and PatrolSign requests.
                PermissionItem[] permissionItems;
                // From Android 12 (API S) onward, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime
                // permissions, so they get their own item between the GPS and Bluetooth-on items.
                // "PERMISSION_GPS" and "PERMISSION_BLUETOOTH" are not manifest permissions but
                // keys handed to the permission service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionItems = new PermissionItem[]{
                            new PermissionItem(
                                    getString(R.string.permission_item_get_location_title),
                                    getString(R.string.permission_item_get_location_label),
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                    }
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_open_gps_title),
                                    getString(R.string.permission_item_open_gps_label),
                                    new String[]{
                                            "PERMISSION_GPS",
                                    }
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_ble_connect_title),
                                    getString(R.string.permission_item_ble_connect_label),
                                    new String[]{
                                            Manifest.permission.BLUETOOTH_SCAN,
                                            Manifest.permission.BLUETOOTH_CONNECT,

                                    }
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_open_bluetooth_title),
                                    getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{
                                            "PERMISSION_BLUETOOTH",
                                    }
                            ),
                    };

                } else {
                    // Same list minus the Bluetooth runtime item, because BLUETOOTH_SCAN and
                    // BLUETOOTH_CONNECT do not exist below API 31.
                    permissionItems = new PermissionItem[]{
                            new PermissionItem(
                                    getString(R.string.permission_item_get_location_title),
                                    getString(R.string.permission_item_get_location_label),
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                    }
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_open_gps_title),
                                    getString(R.string.permission_item_open_gps_label),
                                    new String[]{
                                            "PERMISSION_GPS",
                                    }
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_open_bluetooth_title),
                                    getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{
                                            "PERMISSION_BLUETOOTH",
                                    }
                            ),
                    };
                }

                // The id of the tapped child view, compared below against the container registered
                // by the adapter.
                int viewId = view.getId();
                // Only clicks on ll_container act. Any other child id leaves the dialog as it is,
                // and dismiss() is not reached.
                if (viewId == R.id.ll_container) {
                    switch (menuEm) {
                        case OpenDoor:
                            // The user is read at tap time, so a logout or a later phone binding
                            // is reflected on the next tap.
                            User user = UserManager.getInstance().getUser();
                            // With no user or an empty mobile number, return here shows the toast
                            // and skips the dismiss() call below.
                            if (user == null || StringUtils.isEmpty(user.getMobile())) {
                                ToastUtils.showShort("该账号未绑定手机号码，不支持一键开门");
                                return;
                            }

                            // The lambda runs only when the permission service invokes it, after
                            // this method has returned and the dialog has been dismissed. It posts
                            // BaseEvent(OPEN_DOOR) on the default EventBus for whichever
                            // subscriber handles it.
                            permissionService.requestPermissions(activity,
                                    new PermissionExtra(activity.getString(R.string.request_permission),
                                            getString(R.string.permission_open_door_info),
                                            getString(R.string.permission_open_door_confirm),
                                            () -> {
                                                //通知主页面执行一键开门操作
                                                EventBus.getDefault().post(new BaseEvent(Event.OPEN_DOOR));
                                            }), permissionItems
                            );
                            break;
                        // Opens the remote open-door screen directly, with no permission request.
                        case RemoteOpenDoor:
                            ARouter.getInstance()
                                    .build("/App/ActivityRemoteDoorRemoteOpenDoor")
                                    .navigation();
                            break;

                        case PatrolSign:
                            // Uses the same location and Bluetooth items as OpenDoor, but with the
                            // patrol sign texts.
                            permissionService.requestPermissions(activity,
                                    new PermissionExtra(activity.getString(R.string.request_permission),
                                            getString(R.string.permission_patrol_sign_info),
                                            getString(R.string.permission_patrol_sign_confirm),
                                            () -> {
                                                // This is evaluated when the callback runs, not when
                                                // the cell is tapped. Offline patrol is picked only
                                                // when NetworkUtils.isConnected() is false and the account
                                                // holds Patrol_Offline. Every other case, including
                                                // no permission, goes online.
                                                PatrolSignTypeEm signType = !NetworkUtils.isConnected() && AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.Patrol_Offline) ? PatrolSignTypeEm.OfflinePatrol : PatrolSignTypeEm.OnlinePatrol;
                                                // The sign screen receives the chosen sign type
                                                // value and the Window channel value as int extras.
                                                ARouter.getInstance()
                                    .build("/Patrol/ActivitySign")
                                                        .withInt("signType", signType.getValue())
                                                        .withInt("channel", PatrolSignChannelEm.Window.getValue())
                                                        .navigation();
                                            }),
                                    //此处使用默认
                                    permissionItems
                            );
                            break;
                        case WorkOrderEdit:
                            // Opens the work order edit screen with int extra type = 1.
                            ARouter.getInstance()
                                    .build("/App/ActivityWorkOrderEdit")
                                    .withInt("type", 1)
                                    .navigation();
                            break;
                        case AddHouseMember:
                            // The room select screen gets the household-add route as forwardRoute
                            // and this bundle, holding finishChooseHouse = true, as forwardBundle.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("finishChooseHouse", true);
                            ARouter.getInstance()
                                    .build("/Room/ActivitySelect")
                                    .withString("forwardRoute", "/App/ActivityHouseHoldAdd")
                                    .withBundle("forwardBundle", bundle)
                                    .navigation();
                            break;
                        case AddVisitor:
                            // Opens the visitor add screen with showRecord = true.
                            ARouter.getInstance()
                                    .build("/App/ActivityVisitorAdd")
                                    .withBoolean("showRecord", true)
                                    .navigation();
                            break;
                        case AddDevice:
                            // Kept in a local so the click callback can map the menu index back to
                            // the same array the labels were built from.
                            DeviceTypeEm[] deviceTypes = DeviceTypeEm.getValues();
                            // The device picker is a separate DialogX menu with a null message and
                            // a close button. It is shown before this dialog's dismiss() below.
                            BottomMenu.showStringList("选择要添加的设备",
                                    null,
                                    DeviceTypeEm.getStringList(activity, deviceTypes),
                                    new OnMenuItemClickListener<BottomMenu>() {
                                        @Override
                                        public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                                            // Relies on getStringList returning labels in the same
                                            // order as deviceTypes, so that index which picks the
                                            // matching type.
                                            DeviceTypeEm type = deviceTypes[which];

                                            // NbIot has its own add screen without extras. Every
                                            // other type shares "/DeviceManage/ActivityAdd" and
                                            // passes its getIntVal() as "type".
                                            if (type == DeviceTypeEm.NbIot) {
                                                ARouter.getInstance()
                                    .build("/DeviceManage/ActivityAddNbIot")
                                                        .navigation();
                                            } else {
                                                ARouter.getInstance()
                                    .build("/DeviceManage/ActivityAdd")
                                                        .withInt("type", type.getIntVal())
                                                        .navigation();
                                            }

                                            return false;
                                        }
                                    })
                                    .setCancelButton(R.string.close);
                            break;
                        default:
                            break;
                    }
                    // Runs for every ll_container tap that was not returned from above. It fires
                    // right after the request, navigation or menu has been started, not after
                    // their callbacks.
                    dismiss();
                }
            }
        });
        // The close icon only dismisses and triggers no menu action.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setupLayoutManager() {
        // Three cells per row; nine entries, for example, fill three rows.
        binding.rvMain.setLayoutManager(new GridLayoutManager(activity, 3));
    }
}
