/*
 * Asks the connected device to clear its floor settings and reports the device's reply to a view.
 * resetFloor sends a one-byte command through writeTimeout. The reply comes back through a message
 * callback that the constructor registers with the shared Me202BleManager, while the write-failure
 * callback and the timeout hook cover the other outcomes. onDestroy unregisters the callback and
 * clears the view, so later replies are ignored.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202FloorResetContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.comm.exception.BleException;

import app.ble.BleWriteCallback;

/**
 * 楼层清除
 */

public class Me202FloorResetPresenter extends MsgPresenter implements Me202FloorResetContract.Presenter {

    private Me202FloorResetContract.View view;

    public Me202FloorResetPresenter(Me202FloorResetContract.View view){
        this.view = view;
        // Stays registered until onDestroy; the callback acts only on FloorReset replies.
        Me202BleManager.getInstance().addMsgCallback(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Me202BleManager.getInstance().removeMsgCallback(callback);
        if (view != null) {
            view = null;
        }

    }

    @Override
    protected void onMsgNotifyTimeout(Me202CmdType type) {
        super.onMsgNotifyTimeout(type);
        // Progress is hidden for any timed-out type, but only a FloorReset timeout is reported as
        // failure.
        if (view != null) {
            view.onHideProgress();
            if (type == Me202CmdType.FloorReset) {
                view.onResetFloorFailure("失败，等待回复超时");
            }
        }
    }

    @Override
    public void resetFloor() {
        // When not connected it returns without notifying the view.
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }
        final Me202CmdType cmdType = Me202CmdType.FloorReset;
        // The request is the command index alone.
        final byte[] sendBytes = new byte[1];
        sendBytes[0] = cmdType.getIndex();
        super.writeTimeout(cmdType, sendBytes, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                if (view != null) {
                    view.onHideProgress();
                    view.onResetFloorFailure(exception.getDescription());
                }
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (view != null) {
                    // Write success only means the command was sent; the outcome arrives through
                    // callback.
                    view.onShowProgress("等待设备回复信息...");
                }
            }
        });
    }

    private Me202MsgPassCallback callback = new Me202MsgPassCallback() {
        @Override
        public void onDataPassMessage(Me202CmdType type, byte[] data) {
            if (view == null) {
                return;
            }
            if(type == Me202CmdType.FloorReset){
                try{
                    // Marks the reply as received before its status byte is read.
                    onMsgNotifyReceived();
                    view.onHideProgress();
                    // Byte 1 is the status: 0x00 is success, and any other value is reported as
                    // failure.
                    if(data[1] == 0x00){
                        view.onResetFloorSuccess();
                    }else{
                        view.onResetFloorFailure("设备回复保存失败");
                    }
                }catch (Exception e){
                    view.onResetFloorFailure("解析失败");
                }
            }

        }
    };
}
