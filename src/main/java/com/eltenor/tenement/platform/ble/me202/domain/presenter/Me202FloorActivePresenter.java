/*
 * Sends a list of floors to the connected device to activate floor cards and reports the device's
 * reply to a view. activeFloor builds the command frame and sends it through writeTimeout. The
 * reply comes back through a message callback that the constructor registers with the shared
 * Me202BleManager. The write-failure callback and the timeout hook cover the other outcomes.
 * onDestroy unregisters the callback and clears the view, so late replies are ignored.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202FloorActiveContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.util.Me202HexUtils;
import com.eltenor.tenement.platform.comm.exception.BleException;

import app.ble.BleWriteCallback;

/**
 * 激活楼层卡
 */

public class Me202FloorActivePresenter extends MsgPresenter implements Me202FloorActiveContract.Presenter {

    private Me202FloorActiveContract.View view;

    public Me202FloorActivePresenter(Me202FloorActiveContract.View view) {
        this.view = view;
        // Stays registered until onDestroy; the callback ignores every type except FloorActive.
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
        // Progress is hidden for any timed-out type, but only a FloorActive timeout is reported.
        if (view != null) {
            view.onHideProgress();
            if (type == Me202CmdType.FloorActive) {
                view.onActiveFloorFailure("失败，等待回复超时");
            }
        }
    }

    @Override
    public void activeFloor(int[] floors) {
        // When not connected it returns without telling the view.
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }
        final Me202CmdType cmdType = Me202CmdType.FloorActive;
        byte[] sendFloors = Me202HexUtils.floorsToBytes(floors);
        // The frame is the command index, a zero byte, the count of floor bytes, then the floor
        // bytes. For example, three floor bytes give a six-byte frame with byte 2 equal to 3.
        final byte[] sendBytes = new byte[1 + 1 + 1 + sendFloors.length];
        sendBytes[0] = cmdType.getIndex();
        sendBytes[1] = 0;
        // The cast keeps only the low eight bits, so a count above 127 reads as negative and
        // exactly 256 reads as 0.
        sendBytes[2] = (byte) sendFloors.length;

        System.arraycopy(sendFloors, 0, sendBytes, 3, sendFloors.length);

        super.writeTimeout(cmdType, sendBytes, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                if (view != null) {
                    view.onHideProgress();
                    view.onActiveFloorFailure(exception.getDescription());
                }
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (view != null) {
                    view.onShowProgress("等待设备回复保存信息...");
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
            if(type == Me202CmdType.FloorActive){
                try{
                    // Marks the reply as received before its status byte is read.
                    onMsgNotifyReceived();
                    view.onHideProgress();
                    // Byte 1 is the status: 0x00 means saved, and any other value is reported as a
                    // save failure.
                    if(data[1] == 0x00){
                        view.onActiveFloorSuccess();
                    }else{
                        view.onActiveFloorFailure("设备回复保存失败");
                    }
                }catch (Exception e){
                    view.onActiveFloorFailure("解析失败");
                }
            }
        }
    };
}
