/*
 * Network-setup screen built on the same layout, contract and presenter as the debug screen. It
 * opens straight into a connection: it either connects to a "device" passed in the Intent, or
 * launches the scan screen filtered to ME202 names. After a successful connect it opens the
 * board-network operation. The operation picker is disabled: its icon is hidden and llOptType gets
 * no listener. Otherwise the connect, notify, failure and disconnect callbacks drive the loading
 * overlay and header the same way as on the debug screen.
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

@Route(path = "/Me202/ActivitySetNetwork")
public class Me202SetNetworkActivity extends BaseActivity2<Me202ActivityDebugBinding>
        implements Me202DebugContract.View {

    /**
     * Used by the automatic scan and the Scan button alike; onActivityResult matches against it.
     */
    private static final int REQUEST_CODE_SCAN_DEVICE = 100;

    private NavController navController;
    private LoadService contentLoadService;

    /**
     * Set only through switchOptType here, because this screen has no operation menu.
     */
    private Me202OptType currentOptType;

    /**
     * Assigned before the auto-connect below, which calls it right away.
     */
    private Me202DebugContract.Presenter presenter;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();

        initViewListener();

        presenter = new Me202DebugPresenter(this);

        // The caller may pass an already chosen device to skip scanning.
        BluetoothScanResult scanResult = getIntent().getParcelableExtra("device");
        if (scanResult != null) {
            presenter.connect(scanResult);
        } else {
            // With no device passed in, a name-filtered scan opens immediately. If the user backs
            // out of it, nothing connects and the Scan button stays visible.
            ARouter.getInstance().
                    build("/Me202/ActivityScan")
                    .withStringArrayList("deviceNames", Me202DeviceType.getNameList())
                    .navigation(getActivity(), REQUEST_CODE_SCAN_DEVICE);
        }
    }

    private void initViewListener() {
        viewBinding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A connected device blocks a new scan; the singleton holds one connection.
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
                                // Index 1 restricts the scan to Me202DeviceType.getNameList();
                                // index 0 scans without a filter.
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

        // The presenter reports the result through onDeviceDisconnect.
        viewBinding.tvDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.disconnect();
            }
        });


    }

    private void initViewStyle() {
        // Only Me202ConnectLoadingCallback is shown on this screen; showSuccess keeps the content
        // visible at first.
        contentLoadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new Me202ConnectLoadingCallback())
                .build()
                .register(viewBinding.llContentContainer);
        contentLoadService.showSuccess();

        // The title replaces the layout's default, and the operation-type icon is hidden because
        // the operation is fixed.
        getTitleBar().setTitle("ME202联网");
        viewBinding.ivOptType.setVisibility(View.GONE);

        // llOptType is not debounced, since it has no click listener here.
        ViewUtils.addDebounce(viewBinding.tvScan);
        ViewUtils.addDebounce(viewBinding.tvDisconnect);

        // The cast expects a NavHostFragment in the container. The graph must be set before
        // onConnectSuccess navigates.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_opt_fragment_container);
        navController = navHostFragment.getNavController();
        navController.setGraph(R.xml.nav_me202_opt);

        invalidateConnect();
    }

    /**
     * Shows the connected device's name and address, or placeholder texts, with exactly one of
     * Scan and Disconnect visible.
     */
    private void invalidateConnect() {
        if (Me202BleManager.getInstance().isConnected()) {
            viewBinding.llConnectedInfoContainer.setVisibility(View.VISIBLE);
            viewBinding.tvDisconnect.setVisibility(View.VISIBLE);
            viewBinding.tvScan.setVisibility(View.GONE);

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
     * Sets the label and opens the matching destination; on this screen it is only reached with
     * SetBoardNetworkInfo.
     */
    private void switchOptType(Me202OptType optType) {
        currentOptType = optType;
        if (currentOptType != null) {
            viewBinding.tvOptType.setText(currentOptType.getLabel());
        } else {
            viewBinding.tvOptType.setText("");
        }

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

        // The scan screen replies RESULT_OK only when a device row is tapped.
        if (requestCode == REQUEST_CODE_SCAN_DEVICE && resultCode == RESULT_OK) {
            // The extra key must match the one the scan screen writes.
            BluetoothScanResult device = data.getParcelableExtra("device");
            presenter.connect(device);
        }
    }

    @Override
    public void onStartConnect() {
        // The shared overlay gets its connecting message before it is shown.
        contentLoadService.setCallBack(Me202ConnectLoadingCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tv_message = view.findViewById(R.id.tv_message);
                tv_message.setText("正在连接设备...");
            }
        });
        contentLoadService.showCallback(Me202ConnectLoadingCallback.class);
        // Hidden so no new scan starts during the connection attempt.
        viewBinding.tvScan.setVisibility(View.GONE);
    }

    @Override
    public void onConnectFailure(String errorMsg) {
        // After a failure the user can scan again; the toast carries the presenter's message.
        viewBinding.tvScan.setVisibility(View.VISIBLE);
        showToast(errorMsg);

        contentLoadService.showSuccess();
    }

    @Override
    public void onStartNotify() {
        // Subscribe phase: the same overlay is reused with a different message.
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
        // invalidateConnect below hides Scan again because the device is now connected.
        viewBinding.tvScan.setVisibility(View.VISIBLE);
        contentLoadService.showSuccess();
        invalidateConnect();

        // A connection always lands on the board-network operation, which is this screen's
        // purpose.
        switchOptType(Me202OptType.SetBoardNetworkInfo);
    }

    @Override
    public void onDeviceDisconnect() {
        viewBinding.tvScan.setVisibility(View.VISIBLE);
        // showSuccess clears an overlay that was still visible when the link dropped.
        showToast("连接已断开");
        invalidateConnect();
        contentLoadService.showSuccess();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The singleton connection would outlive this screen, so back drops it and cancels any
        // running scan.
        Me202BleManager.getInstance().disconnected();
        BleManager.getInstance().cancelScan();
    }
}
