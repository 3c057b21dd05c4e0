/*
 * Sends a card number to the connected device for a card test and reports the device's verdict to
 * a view. cardTest builds a five-byte command and sends it through writeTimeout. The reply arrives
 * through a message callback that the constructor registers with the shared Me202BleManager, and a
 * timeout hook covers replies that never come. onDestroy unregisters the callback and clears the
 * view, so late callbacks do nothing.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202CardTestContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.util.Me202HexUtils;
import com.eltenor.tenement.platform.comm.exception.BleException;

import app.ble.BleWriteCallback;

public class Me202CardTestPresenter extends MsgPresenter implements Me202CardTestContract.Presenter{

    private Me202CardTestContract.View view;

    public Me202CardTestPresenter(Me202CardTestContract.View view){
        this.view = view;
        // Stays registered until onDestroy; the callback ignores every type except CardTest.
        Me202BleManager.getInstance().addMsgCallback(callback);
    }

    @Override
    public void cardTest(int cardNo) {
        // When not connected it returns without notifying the view.
        if(!Me202BleManager.getInstance().isConnected()){
            return;
        }

        final Me202CmdType cmdType = Me202CmdType.CardTest;
        // The frame is the command index followed by four card bytes.
        final byte[] sendByte = new byte[1 + 4];
        sendByte[0] = cmdType.getIndex();

        byte[] cardBytes = Me202HexUtils.cardToBytes(cardNo);
        // Copies the whole result of cardToBytes at offset 1. A result longer than four bytes
        // makes arraycopy throw, and a shorter one leaves trailing zero bytes.
        System.arraycopy(cardBytes,0,sendByte,1,cardBytes.length);

        super.writeTimeout(cmdType,sendByte, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                if(view != null){
                    view.onHideProgress();
                    view.onCardTestFailure(exception.getDescription());
                }
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if(view != null){
                    // Write success only means the frame went out; the verdict comes through
                    // callback.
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
        // Progress is hidden for any timed-out type, but the failure message is sent only for
        // CardTest.
        if(view != null){
            view.onHideProgress();
            if(type == Me202CmdType.CardTest){
                view.onCardTestFailure("失败，等待回复超时");
            }
        }
    }

    private Me202MsgPassCallback callback = new Me202MsgPassCallback() {
        @Override
        public void onDataPassMessage(Me202CmdType type, byte[] data) {
            if(view == null){
                return;
            }
            if(type == Me202CmdType.CardTest){
                try{
                    // Marks the reply as received before its bytes are read.
                    onMsgNotifyReceived();
                    view.onHideProgress();
                    // Byte 1 is the status: 0x00 is success and any other value is reported as
                    // failure.
                    if(data[1] == 0x00){
                        view.onCardTestSuccess();
                    }else{
                        view.onCardTestFailure("设备回复保存失败");
                    }
                }catch (Exception e){
                    view.onCardTestFailure("解析失败");
                }
            }
        }
    };
}
