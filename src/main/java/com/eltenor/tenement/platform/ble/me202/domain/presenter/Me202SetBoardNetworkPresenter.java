/*
 * Reads and writes the device's mainboard IP, mask, gateway and DNS over BLE on behalf of a view.
 * requestBoardNetworkInfo sends a one-byte query, and setBoardNetwork packs the four strings into
 * a 12-byte command. Both go through writeTimeout, so a reply timer starts after a successful
 * write. One shared message callback decodes GetBoardNetworkInfo replies into strings and
 * SetBoardNetworkInfo replies into a status byte, cancelling the timer first in each case. The
 * base class keeps a single timer, so starting one request while another still awaits its reply
 * cancels the earlier timeout.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202SetBoardNetworkContract;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.util.Me202HexUtils;
import com.eltenor.tenement.platform.comm.exception.BleException;

import app.ble.BleWriteCallback;

public class Me202SetBoardNetworkPresenter extends MsgPresenter implements Me202SetBoardNetworkContract.Presenter {

    private Me202SetBoardNetworkContract.View view;

    public Me202SetBoardNetworkPresenter(Me202SetBoardNetworkContract.View view) {
        this.view = view;
        Me202BleManager.getInstance().addMsgCallback(callback);
    }

    @Override
    public void requestBoardNetworkInfo() {
        // When not connected, the method returns silently with no progress and no failure
        // callback.
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }

        Me202CmdType cmdType = Me202CmdType.GetBoardNetworkInfo;
        byte[] value = new byte[1];
        value[0] = cmdType.getIndex();

        super.writeTimeout(cmdType, value, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (view == null) return;
                view.onShowProgress("等待设备回复主板网络信息...");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (view == null) return;
                view.onHideProgress();
                view.onRequestBoardNetworkInfoFailure(exception.getDescription());
            }
        });
    }

    @Override
    public void setBoardNetwork(String ip, String mask, String gateway, String dns) {
        if (!Me202BleManager.getInstance().isConnected()) {
            return;
        }

        // layout: command, ip (4), mask (1), gateway (2), dns (4)
        Me202CmdType cmdType = Me202CmdType.SetBoardNetworkInfo;
        byte[] value = new byte[12];
        value[0] = cmdType.getIndex();

        // Fields are checked in order and the method returns at the first one that fails, so
        // invalid input writes nothing and starts no timer.
        byte[] temp = Me202HexUtils.ipToBytes(ip);
        if (temp == null) {
            view.onSetBoardNetworkFailure("IP解析失败");
            return;
        } else {
            value[1] = temp[0];
            value[2] = temp[1];
            value[3] = temp[2];
            value[4] = temp[3];
        }

        value[5] = Me202HexUtils.mask2Byte(mask);

        // The gateway is reduced to two bytes using the mask. When reading, bytes2Gateway rebuilds
        // it from the IP bytes and the mask length, so these two helpers' encodings have to match.
        temp = Me202HexUtils.gateway2Bytes(gateway, mask);
        if ((temp == null)) {
            view.onSetBoardNetworkFailure("网关解析失败");
            return;
        } else {
            value[6] = temp[0];
            value[7] = temp[1];
        }

        temp = Me202HexUtils.ipToBytes(dns);
        if (temp == null) {
            view.onSetBoardNetworkFailure("dns解析失败");
            return;
        } else {
            value[8] = temp[0];
            value[9] = temp[1];
            value[10] = temp[2];
            value[11] = temp[3];
        }

        // Progress is shown only after the write succeeds; an earlier validation failure never
        // shows any.
        super.writeTimeout(cmdType, value, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (view == null) return;
                view.onShowProgress("等待设备回复保存信息...");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (view == null) return;
                view.onHideProgress();
                view.onSetBoardNetworkFailure(exception.getDescription());
            }
        });
    }

    private Me202MsgPassCallback callback = new Me202MsgPassCallback() {
        @Override
        public void onDataPassMessage(Me202CmdType cmdType, byte[] msgData) {
            // A null view means onDestroy has run, so late replies are ignored.
            if (view == null) return;

            if (cmdType == Me202CmdType.GetBoardNetworkInfo) {
                try {
                    // The timer is cancelled before any index access, so a short reply is reported
                    // as a parse failure rather than a timeout.
                    onMsgNotifyReceived();

                    // The IP bytes are kept as an array because bytes2Gateway needs them together
                    // with the mask length and bytes 6 and 7.
                    byte[] ipBytes = new byte[]{msgData[1], msgData[2], msgData[3], msgData[4]};
                    String ip = Me202HexUtils.bytes2Ip(msgData[1], msgData[2], msgData[3], msgData[4]);

                    // Byte 5 is decoded twice: once as an int for the gateway calculation and once
                    // as mask text for the view.
                    int maskInt = Me202HexUtils.byte2MaskInt(msgData[5]);

                    String mask = Me202HexUtils.byte2Mask(msgData[5]);
                    String gateway = Me202HexUtils.bytes2Gateway(ipBytes, maskInt, msgData[6], msgData[7]);
                    String dns = Me202HexUtils.bytes2Ip(msgData[8], msgData[9], msgData[10], msgData[11]);

                    view.onHideProgress();
                    view.onRequestBoardNetworkInfoSuccess(ip, mask, gateway, dns);
                } catch (Exception e) {
                    // A reply shorter than twelve bytes fails at an index access and is reported
                    // here as a parse failure.
                    view.onHideProgress();
                    view.onRequestBoardNetworkInfoFailure("解析失败");
                }
            } else if (cmdType == Me202CmdType.SetBoardNetworkInfo) {
                try {
                    onMsgNotifyReceived();
                    // Progress is hidden before the status byte is read, so a reply with no byte 1
                    // has already cleared it before the parse failure below.
                    view.onHideProgress();
                    // Status 0x00 means the device saved the settings; any other value is reported
                    // as a save failure.
                    if (msgData[1] == (byte) 0x00) {
                        view.onSetBoardNetworkSuccess();
                    } else {
                        view.onSetBoardNetworkFailure("设备回复保存失败");
                    }
                } catch (Exception e) {
                    view.onSetBoardNetworkFailure("解析失败");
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
        // Progress is hidden for any timeout, and the failure goes to whichever callback matches
        // the command whose timer fired.
        if (view != null) {
            view.onHideProgress();
            if (cmdType == Me202CmdType.GetBoardNetworkInfo) {
                view.onRequestBoardNetworkInfoFailure("失败，等待回复超时");
            } else if (cmdType == Me202CmdType.SetBoardNetworkInfo) {
                view.onSetBoardNetworkFailure("失败，等待回复超时");
            }
        }
    }
}
