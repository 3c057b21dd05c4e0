/*
 * Connects to a scanned device, subscribes to its notifications, and then keeps the link alive
 * with a periodic heartbeat, reporting each stage to a view. The order is fixed: connect; on
 * connect success, subscribeNotify; on notify success, startHeartbeat. A failed subscription ends
 * the link through disconnect. The heartbeat timer is the state these callbacks share, and it is
 * stopped on every disconnect and in onDestroy. Clearing the view in onDestroy turns pending
 * connection callbacks into no-ops. The timer has to be stopped on its own because its ticks never
 * check the view.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import android.bluetooth.BluetoothGatt;

import com.eltenor.tenement.base.architecture.utils.handler.TickTimer;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202DebugContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.comm.exception.BleException;
import com.meltevel.community.common.util.LogUtils;

import app.ble.BleNotifyCallback;

import app.ble.BleConnectCallback;

import bluetooth.device.BluetoothScanResult;

/**
 * 蓝牙连接
 */
public class Me202DebugPresenter extends MsgPresenter implements Me202DebugContract.Presenter {

    private static final String TAG = "Me202Debug";

    private Me202DebugContract.View view;
    /**
     * Created once in the constructor and reused across reconnects; start and cancel are its only
     * controls here.
     */
    private final TickTimer heartbeatTimer;

    private void startHeartbeat() {
        // Starts the timer only if it is not already running, so a repeated notify success does
        // not restart it.
        if (heartbeatTimer != null && !heartbeatTimer.isRunning()) {
            heartbeatTimer.start();
        }
    }

    private void stopHeartbeat(){
        if(heartbeatTimer != null){
            heartbeatTimer.cancel();
        }
    }

    private void sendHeartbeat() {
        // Ticks that fire after the link drops send nothing.
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }
        byte[] sendBytes = new byte[]{Me202CmdType.Heartbeat.getIndex()};
        // A plain write with a null callback, so no write result or reply timeout is tracked for
        // heartbeats.
        super.write(sendBytes, null);
    }

    public Me202DebugPresenter(Me202DebugContract.View view) {
        this.view = view;
        // Built with 15000L. Both onStart and onTick send a heartbeat, so one goes out as soon as
        // the timer starts and another on each tick.
        heartbeatTimer = new TickTimer(15000L) {

            @Override
            protected void onCancel(long cancelAt) {
                super.onCancel(cancelAt);

            }

            @Override
            protected void onTick(long tickAt) {
                super.onTick(tickAt);
                LogUtils.w(TAG, "heartbeat tick");
                sendHeartbeat();
            }

            @Override
            protected void onStart(long startAt) {
                super.onStart(startAt);
                LogUtils.w(TAG, "heartbeat start");
                sendHeartbeat();
            }
        };
    }

    @Override
    public void connect(BluetoothScanResult scanResult) {
        // Without a view no connection is attempted.
        if (view == null) {
            return;
        }
        Me202BleManager.getInstance().connect(scanResult, new BleConnectCallback() {

            @Override
            public void onStartConnect() {
                if (view == null) {
                    return;
                }
                view.onStartConnect();
            }

            @Override
            public void onConnectFail(BluetoothScanResult scanResult, BleException exception) {
                if (view == null) {
                    return;
                }
                view.onConnectFailure("连接设备失败");
            }

            @Override
            public void onConnectSuccess(BluetoothScanResult scanResult, BluetoothGatt gatt, int status) {
                if (view == null) {
                    return;
                }
                // The view is told the link is up only after the notify subscription succeeds, not
                // at this point.
                view.onStartNotify();
                Me202BleManager.getInstance().subscribeNotify(new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (view == null) {
                            return;
                        }
                        view.onHideProgress();
                        view.onShowToast("订阅成功");
                        view.onConnectSuccess();
                        //启动心跳
                        startHeartbeat();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        if (view == null) {
                            return;
                        }
                        view.onHideProgress();
                        view.onConnectFailure("订阅消息失败");
                        // Ends the link; disconnect shows a new progress message right after the
                        // one hidden above.
                        disconnect();
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] recData) {
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BluetoothScanResult scanResult, BluetoothGatt gatt, int status) {
                if (view == null) {
                    return;
                }
                // Stopped first so no heartbeat is tried on a dropped link, whether or not the
                // disconnect was requested.
                stopHeartbeat();
                view.onHideProgress();
                view.onDeviceDisconnect();
            }
        });

    }

    @Override
    public void disconnect() {
        // Returns without disconnecting once the view has been cleared.
        if (view == null) {
            return;
        }
        view.onShowProgress("正在断开连接...");
        Me202BleManager.getInstance().disconnected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped here as well because the timer keeps ticking regardless of the view.
        stopHeartbeat();
        if (view != null) {
            view = null;
        }
    }
}
