/*
 * Asks the connected device for its reader information and turns the reply into a Me202ReaderInfo
 * for the view. The constructor registers a message callback with the shared Me202BleManager.
 * requestReaderInfo sends a one-byte command through the base class's writeTimeout, which starts a
 * reply timer once the write succeeds. The callback parses a GetReaderInfo reply and cancels that
 * timer, while onMsgNotifyTimeout reports a failure when no reply comes in time. onDestroy
 * unregisters the callback and drops the view.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.base.architecture.utils.ByteUtils;
import com.eltenor.tenement.platform.ble.me202.bean.Me202ReaderInfo;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202ReaderInfoContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.util.Me202HexUtils;
import com.eltenor.tenement.platform.comm.exception.BleException;

import java.util.Arrays;

import app.ble.BleWriteCallback;

public class Me202ReaderInfoPresenter extends MsgPresenter implements Me202ReaderInfoContract.Presenter {

    private Me202ReaderInfoContract.View view;

    public Me202ReaderInfoPresenter(Me202ReaderInfoContract.View view) {
        this.view = view;
        Me202BleManager.getInstance().addMsgCallback(callback);
    }

    @Override
    public void requestReaderInfo() {
        // When not connected, the method returns without showing progress or reporting any failure
        // to the view.
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }

        view.onShowProgress("正在发送指令...");
        Me202CmdType cmdType = Me202CmdType.GetReaderInfo;
        // The request carries only the command index.
        byte[] value = new byte[1];
        value[0] = cmdType.getIndex();

        super.writeTimeout(cmdType, value, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (view == null) return;
                view.onShowProgress("等待设备回复读卡器信息...");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (view == null) return;
                view.onHideProgress();
                view.onRequestReaderInfoFailure(exception.getDescription());
            }
        });
    }

    private Me202MsgPassCallback callback = new Me202MsgPassCallback() {
        @Override
        public void onDataPassMessage(Me202CmdType cmdType, byte[] msgData) {
            // A null view means onDestroy has already run, so late messages are ignored.
            if (view == null) return;

            if (cmdType == Me202CmdType.GetReaderInfo) {
                try {
                    // The timer is cancelled before parsing, so a malformed reply still stops the
                    // timeout failure from firing as well.
                    onMsgNotifyReceived();

                    Me202ReaderInfo readerInfo = new Me202ReaderInfo();
                    // Parsing starts at index 1, and any byte other than 0x01 or 0x02 leaves the
                    // model unset.
                    if (msgData[1] == (byte) 0x01) {
                        readerInfo.setModel("ME111");
                    } else if (msgData[1] == (byte) 0x02) {
                        readerInfo.setModel("ME202");
                    }
                    // Bytes 2 and 3 are combined by bytes2Int, and the resulting int is stored as
                    // a decimal string.
                    readerInfo.setVersion(String.valueOf(Me202HexUtils.bytes2Int(msgData[2], msgData[3])));
                    // bytes 4..9 carry the six-byte MAC address
                    readerInfo.setMac(ByteUtils.bytesToHex(Arrays.copyOfRange(msgData, 4, 10)).toUpperCase());

                    view.onHideProgress();
                    view.onRequestReaderInfoSuccess(readerInfo);
                } catch (Exception e) {
                    // A reply shorter than four bytes throws at msgData[3] and ends up here. A
                    // reply of four to nine bytes does not fail, because copyOfRange pads the MAC
                    // with zero bytes.
                    view.onHideProgress();
                    view.onRequestReaderInfoFailure("解析失败");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        Me202BleManager.getInstance().removeMsgCallback(callback);
        if (view != null) {
            view = null;
        }
    }

    @Override
    protected void onMsgNotifyTimeout(Me202CmdType cmdType) {
        super.onMsgNotifyTimeout(cmdType);
        // Progress is hidden for any timed-out command, but only a GetReaderInfo timeout is
        // reported as a failure.
        if (view != null) {
            view.onHideProgress();
            if (cmdType == Me202CmdType.GetReaderInfo) {
                view.onRequestReaderInfoFailure("失败，等待回复超时");
            }
        }
    }
}
