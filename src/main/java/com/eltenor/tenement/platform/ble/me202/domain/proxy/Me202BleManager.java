/*
 * Frames outgoing payloads for an ME202 reader and unpacks its notifications, on top of the
 * fastble BleManager singleton. connect records the connected device and looks up its
 * Me202DeviceType by advertised name. subscribeNotify and write then use that type's service,
 * notify and write UUIDs, so they need a successful connect first. write wraps a payload as STX,
 * target 0x40, command 0x63, length, payload and an XOR byte. Incoming frames must start with STX,
 * target 0x80 and command 0xE3, and each payload goes to every registered Me202MsgPassCallback,
 * keyed by its first byte.
 */
package com.eltenor.tenement.platform.ble.me202.domain.proxy;

import android.bluetooth.BluetoothGatt;

import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.em.Me202DeviceType;
import com.eltenor.tenement.platform.comm.exception.BleException;
import com.eltenor.tenement.platform.comm.exception.OtherException;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.LogUtils;

import com.clj.fastble.BleManager;

import java.util.ArrayList;
import java.util.List;

import app.ble.BleConnectCallback;
import app.ble.BleNotifyCallback;
import app.ble.BleWriteCallback;

import bluetooth.device.BluetoothScanResult;

import com.eltenor.tenement.base.architecture.utils.ByteUtils;

/**
 * ME202 蓝牙设备代理
 *
 */

public class Me202BleManager {

    private static final String TAG = "Me202-Ble";
    /**
     * Frame start byte, first in both directions.
     */
    private static final int STX = 0x7F;
    /**
     * Target byte 0x40 marks frames sent to the reader; 0x80 marks frames the reader sends back,
     * checked in subscribeNotify.
     */
    private static final int TARGET_SEND = 0x40;
    private static final int TARGET_RECEIVE = 0x80;

    /**
     * Pass-through command for writes; the reader's answer is 0xE3, the same value with the top
     * bit set.
     */
    private static final int CMD_DATA_PASS = 0x63;
    private static final int CMD_DATA_PASS_CALLBACK = 0xE3;

    private static final Me202BleManager instance = new Me202BleManager();
    /**
     * Set on connect success and cleared on disconnect; null means this class knows of no link.
     */
    private BluetoothScanResult connectedDevice;
    /**
     * Resolved from the device name on connect, and null if the name is not one of the known ME202
     * names.
     */
    private Me202DeviceType connectedDeviceType;
    /**
     * Created lazily by addMsgCallback; duplicates are allowed, so a callback added twice is
     * called twice per message.
     */
    private List<Me202MsgPassCallback> msgCallbacks;

    private Me202BleManager() {
        // 构造私有化
    }

    /**
     * Builds a frame five bytes longer than the payload; e.g. payload {0x01} gives 7F 40 63 01 01
     * 5C, where 5C is the XOR of the first five bytes. The payload must be at most 255 bytes
     * because its length is stored in one byte, which write enforces.
     */
    private byte[] generateData(byte[] validData) {
        // STX + TARGET + CMD + DATA_LEN + data + XOR(STX + TARGET + CMD + DATA_LEN + data)
        byte[] data = new byte[validData.length + 5];
        data[0] = (byte) STX;
        data[1] = (byte) TARGET_SEND;
        data[2] = (byte) CMD_DATA_PASS;
        data[3] = (byte) validData.length;
        for (int i = 0; i < validData.length; i++) {
            data[i + 4] = validData[i];
        }
        // The last slot is still zero here, and generateXor leaves it out anyway.
        data[data.length - 1] = generateXor(data);

        return data;
    }

    /**
     * XORs every byte except the last, which is the checksum slot of the frame.
     */
    private byte generateXor(byte[] data) {
        byte result = 0;
        for (int i = 0; i< data.length - 1; i++) {
            result ^= data[i];
        }
        return result;
    }

    public static Me202BleManager getInstance() {
        return instance;
    }

    /**
     * 添加数据类消息传递回调
     */
    public void addMsgCallback(Me202MsgPassCallback callback) {
        // The list only exists after the first registration, so removeMsgCallback and
        // notifyMsgCallback treat null as empty.
        if (msgCallbacks == null) {
            msgCallbacks = new ArrayList<>();
        }
        msgCallbacks.add(callback);
    }

    /**
     * 连接设备
     *
     * @param device   扫描到的蓝牙设备对象
     * @param callback 连接回调
     */
    public void connect(BluetoothScanResult device, BleConnectCallback callback) {
        // The library callback is wrapped so this class can track the connected device before
        // forwarding each event; the caller's callback may be null.
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectFail(BluetoothScanResult bluetoothScanResult, BleException e) {
                LogUtils.e(TAG, "connect fail, mac: " +
                        bluetoothScanResult.getAddress());
                if (callback != null) {
                    callback.onConnectFail(bluetoothScanResult, e);
                }
            }

            @Override
            public void onConnectSuccess(BluetoothScanResult bluetoothScanResult,
                                         BluetoothGatt gatt,
                                         int status) {
                LogUtils.i(TAG, "connect success, mac: " +
                        bluetoothScanResult.getAddress());
                // Both fields are set before the caller hears of success, so isConnected,
                // subscribeNotify and write work from inside onConnectSuccess.
                connectedDevice = bluetoothScanResult;
                connectedDeviceType = Me202DeviceType.obtain(connectedDevice.getName());
                if (callback != null) {
                    callback.onConnectSuccess(bluetoothScanResult, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected,
                                       BluetoothScanResult bluetoothScanResult,
                                       BluetoothGatt gatt, int status) {
                LogUtils.i(TAG, "disconnected");
                // Clearing here makes isConnected false, so write fails early until the next
                // connect.
                connectedDevice = null;
                connectedDeviceType = null;
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, bluetoothScanResult, gatt, status);
                }
            }

            @Override
            public void onStartConnect() {
                LogUtils.i(TAG, "start connected");
                if (callback != null) {
                    callback.onStartConnect();
                }
            }
        });
    }

    /**
     * 断开连接
     */
    public void disconnected() {
        // Does nothing when no device is tracked or the library reports it is not connected.
        if (isConnected()) {
            BleManager.getInstance().disconnect(connectedDevice);
        }
    }

    public BluetoothScanResult getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * 是否连接到了设备
     *
     * @return boolean -> true 代表连接到了设备
     */
    public boolean isConnected() {
        // Both checks are needed, because the field stays set until onDisConnected runs, even if
        // the library's link is already gone.
        return connectedDevice != null && BleManager.getInstance().isConnected(connectedDevice);
    }

    /**
     * 消息回调数据
     */
    public void notifyMsgCallback(Me202CmdType cmdType, byte[] data) {
        if (ListUtils.isEmpty(msgCallbacks)) {
            return;
        }
        // The list is iterated directly, so a callback must not add or remove callbacks from
        // inside onDataPassMessage.
        for (Me202MsgPassCallback callback : msgCallbacks) {
            callback.onDataPassMessage(cmdType, data);
        }
    }

    /**
     * 移除数据类消息传递回调
     */
    public void removeMsgCallback(Me202MsgPassCallback callback) {
        if (ListUtils.isEmpty(msgCallbacks)) {
            return;
        }
        msgCallbacks.remove(callback);
    }

    /**
     * 订阅通知
     *
     * @param callback 监听回调
     */
    public void subscribeNotify(BleNotifyCallback callback) {
        // Returns without telling the callback when not connected.
        if (!isConnected()) {
            return;
        }

        BleManager.getInstance()
                .notify(connectedDevice,
                        // service uuid
                        connectedDeviceType.getServiceUuid(),
                        // notify uuid
                        connectedDeviceType.getNotifyUuid(),
                        new BleNotifyCallback() {
                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                LogUtils.i(TAG, "characteristic changed data: " +
                                        ByteUtils.bytesToHex(data));

                                // Six bytes is the smallest accepted frame: a four-byte header, at
                                // least one payload byte and the checksum.
                                if (data.length <= 5) {
                                    // 数据包不完整
                                    return;
                                }
                                // Frames with another start byte or target are ignored without any
                                // callback.
                                if ((data[0] == (byte) STX) && (data[1] == (byte) TARGET_RECEIVE)) {
                                    // STX 及响应源符合
                                    if (data[2] != (byte) CMD_DATA_PASS_CALLBACK) {
                                        // 指令错误
                                        return;
                                    }

                                    LogUtils.i(TAG, "me202 valid data: " + ByteUtils.bytesToHex(data));

                                    // Masking reads the length as 0 to 255 instead of a negative
                                    // byte.
                                    int dataLen = data[3] & 0xFF;
                                    // Example: the frame 7F 80 E3 02 05 01 xx declares length 2,
                                    // so the payload is {05, 01}; a frame whose declared length
                                    // runs past its end is dropped.
                                    if (dataLen + 4 > data.length) {
                                        // 数据包不完整
                                        return;
                                    }
                                    byte[] dataBytes = new byte[dataLen];
                                    for (int i = 0; i < dataLen; i++) {
                                        dataBytes[i] = data[i + 4];
                                    }

                                    // The caller's notify callback receives the whole raw frame,
                                    // not just the payload.
                                    if (callback != null) {
                                        callback.onCharacteristicChanged(data);
                                    }

                                    if (dataBytes.length == 0) {
                                        return;
                                    }
                                    // The first payload byte picks the command, so in the example
                                    // above 0x05 gives FloorActive. Unknown bytes are dropped, and
                                    // msg callbacks get the full payload including that byte.
                                    Me202CmdType cmdType = Me202CmdType.obtain(dataBytes[0]);
                                    if (cmdType == null) {
                                        return;
                                    }
                                    notifyMsgCallback(cmdType, dataBytes);
                                }
                            }

                            @Override
                            public void onNotifyFailure(BleException e) {
                                LogUtils.e(TAG, "notify failure");
                                if (callback != null) {
                                    callback.onNotifyFailure(e);
                                }
                            }

                            @Override
                            public void onNotifySuccess() {
                                LogUtils.i(TAG, "notify success");
                                if (callback != null) {
                                    callback.onNotifySuccess();
                                }
                            }
                        });
    }

    /**
     * 写数据
     */
    public void write(byte[] validData, BleWriteCallback callback) {
        // Each failed precondition is reported through onWriteFailure with an OtherException, and
        // nothing is sent.
        if (!isConnected()) {
            if (callback != null) {
                callback.onWriteFailure(new OtherException("发送失败，未连接到设备"));
            }
            return;
        }

        if (validData == null || validData.length == 0) {
            if (callback != null) {
                callback.onWriteFailure(new OtherException("发送失败，内容不能为空"));
            }
            return;
        }

        // 255 is the largest payload length that fits in the frame's single length byte.
        if (validData.length > 0xFF) {
            if (callback != null) {
                callback.onWriteFailure(new OtherException("发送失败，字符过长"));
            }
            return;
        }

        byte[] data = generateData(validData);
        LogUtils.i(TAG, "me202 write: " + ByteUtils.bytesToHex(data));

        // The library's write results are forwarded unchanged, including its current and total
        // counts.
        BleManager.getInstance()
                .write(connectedDevice,
                        // service uuid
                        connectedDeviceType.getServiceUuid(),
                        // write uuid
                        connectedDeviceType.getWriteUuid(),
                        // 发送内容
                        data,
                        new BleWriteCallback() {
                            @Override
                            public void onWriteFailure(BleException e) {
                                if (callback != null) {
                                    callback.onWriteFailure(e);
                                }
                            }

                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                if (callback != null) {
                                    callback.onWriteSuccess(current, total, justWrite);
                                }
                            }
                        });
    }

}
