/*
 * Sends a floor and an added floor to the connected device to mark a floor card, and reports the
 * device's reply to a view. marqueFloor builds a three-byte frame and sends it through
 * writeTimeout. The reply arrives through a message callback that the constructor registers with
 * the shared Me202BleManager, and the timeout hook and write failure report the other outcomes.
 * onDestroy unregisters the callback and clears the view.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202FloorMarqueContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.comm.exception.BleException;

import app.ble.BleWriteCallback;

/**
 * 楼层卡打标
 */

public class Me202FloorMarquePresenter extends MsgPresenter  implements Me202FloorMarqueContract.Presenter{

    private Me202FloorMarqueContract.View view;

    public Me202FloorMarquePresenter(Me202FloorMarqueContract.View view){
        this.view = view;
        // Stays registered until onDestroy; only FloorMarque replies are acted on.
        Me202BleManager.getInstance().addMsgCallback(callback);
    }


    @Override
    public void marqueFloor(int floor, int addFloor) {
        // When not connected the call is dropped without telling the view.
        if(!Me202BleManager.getInstance().isConnected()){
            return ;
        }
        final Me202CmdType cmdType = Me202CmdType.FloorMarque;
        // The frame is the command index, floor and addFloor, one byte each.
        final byte[] sendBytes = new byte[1 + 1 + 1];
        sendBytes[0] = cmdType.getIndex();
        // The casts keep the low eight bits, so floor 300 is sent as 44, and 200 is sent as the
        // byte that Java reads back as -56.
        sendBytes[1] = (byte)floor;
        sendBytes[2] = (byte)addFloor;

        super.writeTimeout(cmdType,sendBytes, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                if(view != null){
                    view.onHideProgress();
                    view.onMarqueFloorFailure(exception.getDescription());
                }
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if(view != null){
                    view.onShowProgress("等待设备回复保存信息...");
                }
            }
        });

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
        // Progress is hidden for any timed-out type, but the failure is reported only for
        // FloorMarque.
        if (view != null) {
            view.onHideProgress();
            if (type == Me202CmdType.FloorMarque) {
                view.onMarqueFloorFailure("失败，等待回复超时");
            }
        }
    }

    private Me202MsgPassCallback callback = new Me202MsgPassCallback() {
        @Override
        public void onDataPassMessage(Me202CmdType type, byte[] data) {
            if (view == null) {
                return;
            }
            if(type == Me202CmdType.FloorMarque){
                try{
                    // Marks the reply as received before its status byte is read.
                    onMsgNotifyReceived();
                    view.onHideProgress();
                    // Byte 1 is the status: 0x00 means saved, and anything else is reported as
                    // failure.
                    if(data[1] == 0x00){
                        view.onMarqueFloorSuccess();
                    }else{
                        view.onMarqueFloorFailure("设备回复保存失败");
                    }
                }catch (Exception e){
                    view.onMarqueFloorFailure("解析失败");
                }
            }
        }
    };

}
