/*
 * Asks the connected board for its model, version and MAC address, and reports the result to a
 * view. requestBoardInfo sends a one-byte command through the base class's writeTimeout. The reply
 * comes back later through the message callback that the constructor registers with the shared
 * Me202BleManager, and that callback parses it into a Me202BoardInfo. Write failures and the
 * reply-timeout hook report failure instead. onDestroy unregisters the callback and clears the
 * view, after which every late callback does nothing.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.base.architecture.utils.ByteUtils;
import com.eltenor.tenement.platform.ble.me202.bean.Me202BoardInfo;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202BoardInfoContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.util.Me202HexUtils;
import com.eltenor.tenement.platform.comm.exception.BleException;

import java.util.Arrays;

import app.ble.BleWriteCallback;

/**
 * 获取主板信息
 */

public class Me202BoardInfoPresenter extends MsgPresenter implements Me202BoardInfoContract.Presenter {

    private Me202BoardInfoContract.View view;

    public Me202BoardInfoPresenter(Me202BoardInfoContract.View view) {
        this.view = view;
        // Stays registered until onDestroy; the callback receives the manager's messages and keeps
        // only GetBoardInfo replies.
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
        if (view != null) {
            view.onHideProgress();
            // The hook runs for any command type, so progress is hidden on every timeout, but only
            // a GetBoardInfo timeout is reported as a failure.
            if (type == Me202CmdType.GetBoardInfo) {
                view.onRequestBoardInfoFailure("失败，等待回复超时");
            }
        }
    }

    @Override
    public void requestBoardInfo() {
        // When not connected the request is dropped without any view callback.
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }
        view.onShowProgress("正在发送指令...");

        final Me202CmdType cmdType = Me202CmdType.GetBoardInfo;
        // The request is the command index alone, one byte long.
        final byte[] sendByte = new byte[]{cmdType.getIndex()};
        super.writeTimeout(cmdType, sendByte, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                if (view != null) {
                    view.onHideProgress();
                    view.onRequestBoardInfoFailure(exception.getDescription());
                }
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (view != null) {
                    // Write success only means the command went out; the board info arrives later
                    // in callback.
                    view.onShowProgress("等待设备回复主板信息...");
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
            if (type == Me202CmdType.GetBoardInfo) {
                try {
                    // Runs before parsing, so it is reached even when parsing then fails.
                    onMsgNotifyReceived();
                    Me202BoardInfo boardInfo = new Me202BoardInfo();
                    // Byte 1 selects the model: 0x01 gives "ME111", 0x02 gives "ME202", and any
                    // other value leaves the model unset.
                    if (data[1] == 0x01) {
                        boardInfo.setModel("ME111");
                    } else if (data[1] == 0x02) {
                        boardInfo.setModel("ME202");
                    }

                    // The version is bytes 2 and 3, combined by Me202HexUtils.bytes2Int and stored
                    // as decimal text.
                    boardInfo.setVersion(String.valueOf(Me202HexUtils.bytes2Int(data[2], data[3])));
                    // The MAC is bytes 4 to 9 as uppercase hex. Arrays.copyOfRange pads with zero
                    // bytes if the reply ends early, so a 7-byte reply gives three real bytes
                    // followed by 000000.
                    boardInfo.setMac(ByteUtils.bytesToHex(Arrays.copyOfRange(data, 4, 10)).toUpperCase());
                    view.onHideProgress();
                    view.onRequestBoardInfoSuccess(boardInfo);
                } catch (Exception e) {
                    view.onHideProgress();
                    view.onRequestBoardInfoFailure("解析失败");
                }
            }
        }
    };
}
