/*
 * Debug screen for one BLE reader connection at a time. The user picks a scan mode from a bottom
 * menu, which opens the scan screen for a result. The chosen device comes back in onActivityResult
 * and goes to presenter.connect. The presenter then reports progress through the View callbacks,
 * which swap the loading overlay on the content container and refresh the header through
 * invalidateConnect. Once connected, picking an operation type navigates the embedded
 * NavController to that operation's fragment. Connection state is always read from the
 * Me202BleManager singleton rather than kept here.
 */
package com.eltenor.tenement.platform.ble.me202.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.platform.ble.me202.R;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202ActivityDebugBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202DebugContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202DebugPresenter;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.em.Me202DeviceType;
import com.eltenor.tenement.platform.ble.me202.em.Me202OptType;
import com.eltenor.tenement.platform.ble.me202.ui.load.Me202ConnectLoadingCallback;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.clj.fastble.BleManager;
import bluetooth.device.BluetoothScanResult;

@Route(path = "/Me202/ActivityDebug")
public class Me202DebugActivity extends BaseActivity2<Me202ActivityDebugBinding>
        implements Me202DebugContract.View {

    /**
     * Both scan launches use this code, and onActivityResult checks it to recognise the scan
     * screen's reply, so the values must stay the same.
     */
    private static final int REQUEST_CODE_SCAN_DEVICE = 100;

    private NavController navController;
    /**
     * Registered on the content container; showSuccess shows the real content and showCallback
     * covers it with the connect-progress overlay.
     */
    private LoadService contentLoadService;

    /**
     * Last chosen operation, written by the operation menu and by switchOptType.
     */
    private Me202OptType currentOptType;

    /**
     * Assigned at the end of onInitView; the click handlers and result callbacks call it, so they
     * rely on it being set by then.
     */
    private Me202DebugContract.Presenter presenter;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViewStyle must run first: it builds the load service and the NavController that the
        // listeners and presenter callbacks use, and it shows the current connection state on
        // open.
        initViewStyle();

        initViewListener();

        presenter = new Me202DebugPresenter(this);
    }

    private void initViewListener() {
        viewBinding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning is ignored while a device is connected, because the singleton holds a
                // single connection.
                if (Me202BleManager.getInstance().isConnected()) {
                    return;
                }

                List<String> list = new ArrayList();
                list.add("显示全部");
                list.add("只显示ME202");

                BottomMenu.show(
                        "选择扫描方式",
                        null,
                        new ArrayList<CharSequence>(list),
                        new OnMenuItemClickListener<BottomMenu>() {

                            @Override
                            public boolean onClick(BottomMenu menu, CharSequence text, int which) {
                                // Index 0 ("show all") opens the scan unfiltered. Index 1 passes
                                // Me202DeviceType.getNameList() as "deviceNames", which the scan
                                // screen turns into a strict name filter.
                                if(which == 1) {
                                    ARouter.getInstance().
                                            build("/Me202/ActivityScan")
                                            .withStringArrayList("deviceNames", Me202DeviceType.getNameList())
                                            .navigation(getActivity(), REQUEST_CODE_SCAN_DEVICE);
                                } else {
                                    ARouter.getInstance().
                                            build("/Me202/ActivityScan")
                                            .navigation(getActivity(), REQUEST_CODE_SCAN_DEVICE);
                                }
                                return false;
                            }
                        }
                ).setCancelButton(R.string.close);
            }
        });

        viewBinding.tvDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.disconnect();
            }
        });

        viewBinding.llOptType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Operations need a live connection, so the menu does not open without one.
                if(!Me202BleManager.getInstance().isConnected())
                    return;

                // The menu is built in enum order, so the tapped index `which` maps straight back
                // to values[which]. For example, the third row is values[2].
                Me202OptType[] values = Me202OptType.values();

                List<String> list = new ArrayList();
                for (Me202OptType value : values) {
                    list.add(value.getLabel());
                }

                BottomMenu.show(
                        "选择操作类型",
                        null,
                        new ArrayList<CharSequence>(list),
                        new OnMenuItemClickListener<BottomMenu>() {

                            @Override
                            public boolean onClick(BottomMenu menu, CharSequence text, int which) {
                                currentOptType = values[which];
                                switchOptType(currentOptType);
                                return false;
                            }
                        }
                ).setCancelButton(R.string.close);
            }
        });
    }

    private void initViewStyle() {
        // Four callbacks are registered, but this screen only shows Me202ConnectLoadingCallback.
        // showSuccess runs right away so the content starts out visible.
        contentLoadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new Me202ConnectLoadingCallback())
                .build()
                .register(viewBinding.llContentContainer);
        contentLoadService.showSuccess();

        ViewUtils.addDebounce(viewBinding.llOptType);
        ViewUtils.addDebounce(viewBinding.tvScan);
        ViewUtils.addDebounce(viewBinding.tvDisconnect);

        // The cast assumes the container holds a NavHostFragment. The graph must be set before
        // switchOptType calls navigate.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_opt_fragment_container);
        navController = navHostFragment.getNavController();
        navController.setGraph(R.xml.nav_me202_opt);

        invalidateConnect();
    }

    /**
     * Switches the header between the connected device's name and address and the placeholder
     * texts. Scan and Disconnect are shown so that exactly one is visible.
     */
    private void invalidateConnect() {
        if (Me202BleManager.getInstance().isConnected()) {
            viewBinding.llConnectedInfoContainer.setVisibility(View.VISIBLE);
            viewBinding.tvDisconnect.setVisibility(View.VISIBLE);
            viewBinding.tvScan.setVisibility(View.GONE);

            // getConnectedDevice is read only inside the isConnected branch.
            BluetoothScanResult bluetoothScanResult = Me202BleManager.getInstance().getConnectedDevice();
            viewBinding.tvDeviceName.setText(bluetoothScanResult.getName());
            viewBinding.tvDeviceMac.setText(bluetoothScanResult.getAddress());
        } else {
            viewBinding.llConnectedInfoContainer.setVisibility(View.GONE);
            viewBinding.tvDisconnect.setVisibility(View.GONE);
            viewBinding.tvScan.setVisibility(View.VISIBLE);

            viewBinding.tvDeviceName.setText("当前未连接设备");
            viewBinding.tvDeviceMac.setText("请先连接设备");
        }
    }

    /**
     * Updates the operation label, then opens the navigation destination that matches the
     * operation.
     */
    private void switchOptType(Me202OptType optType) {
        currentOptType = optType;
        if (currentOptType != null) {
            viewBinding.tvOptType.setText(currentOptType.getLabel());
        } else {
            viewBinding.tvOptType.setText("");
        }

        // An enum constant without a case leaves the current fragment in place.
        switch (currentOptType) {
            case GetReaderInfo:
                navController.navigate(R.id.fragment_reader_info);
                break;
            case GetBoardInfo:
                navController.navigate(R.id.fragment_board_info);
                break;
            case SetBoardNetworkInfo:
                navController.navigate(R.id.fragment_set_board_network);
                break;
            case FloorActive:
                navController.navigate(R.id.fragment_floor_active);
                break;
            case FloorReset:
                navController.navigate(R.id.fragment_floor_reset);
                break;
            case FloorMarque:
                navController.navigate(R.id.fragment_floor_marque);
                break;
            case CardTest:
                navController.navigate(R.id.fragment_card_test);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scan screen sets RESULT_OK only when a row is tapped, so backing out of it leaves
        // the connection state unchanged.
        if (requestCode == REQUEST_CODE_SCAN_DEVICE && resultCode == RESULT_OK) {
            // The key "device" must match the extra name the scan screen puts on its result
            // Intent.
            BluetoothScanResult device = data.getParcelableExtra("device");
            presenter.connect(device);
        }
    }

    @Override
    public void onStartConnect() {
        // One overlay serves both the connect and the subscribe phases. The Transport rewrites its
        // message before each showCallback.
        contentLoadService.setCallBack(Me202ConnectLoadingCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tv_message = view.findViewById(R.id.tv_message);
                tv_message.setText("正在连接设备...");
            }
        });
        contentLoadService.showCallback(Me202ConnectLoadingCallback.class);
        // Scan is hidden while connecting so a second scan cannot start mid-connection.
        viewBinding.tvScan.setVisibility(View.GONE);
    }

    @Override
    public void onConnectFailure(String errorMsg) {
        viewBinding.tvScan.setVisibility(View.VISIBLE);
        showToast(errorMsg);

        // On failure, the content and the Scan button are restored and the error is shown as a
        // toast.
        contentLoadService.showSuccess();
    }

    @Override
    public void onStartNotify() {
        // Second phase after the link is up. Only the overlay message changes, from connecting to
        // subscribing.
        contentLoadService.setCallBack(Me202ConnectLoadingCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tv_message = view.findViewById(R.id.tv_message);
                tv_message.setText("正在订阅...");
            }
        });
        contentLoadService.showCallback(Me202ConnectLoadingCallback.class);
    }

    @Override
    public void onConnectSuccess() {
        // invalidateConnect runs after this and hides Scan again because the device is now
        // connected, so its visibility is decided there.
        viewBinding.tvScan.setVisibility(View.VISIBLE);
        contentLoadService.showSuccess();
        invalidateConnect();

        // After every successful connection the screen opens the reader-info operation by default.
        switchOptType(Me202OptType.GetReaderInfo);
    }

    @Override
    public void onDeviceDisconnect() {
        viewBinding.tvScan.setVisibility(View.VISIBLE);
        showToast("连接已断开");
        invalidateConnect();
        // showSuccess removes any overlay that was still visible when the link dropped.
        contentLoadService.showSuccess();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The connection lives in a singleton that outlasts this screen, so leaving with back
        // drops it and stops any running scan.
        Me202BleManager.getInstance().disconnected();
        BleManager.getInstance().cancelScan();
    }
}
