/*
 * Drives a configuration session with one beacon over BLE. connect takes the shared ConnectService
 * from MinewBeaconManager, starts the link and records this object in a static registry keyed by
 * MAC address; disconnect ends the link and removes the entry. writeSetting and writeBatchSetting
 * write each changed value to its own characteristic of one custom service, raise flags on the
 * ConnectService and send the password to characteristic FFFF. When nothing changed, they instead
 * report through the connection listener and disconnect. So connect must run before a write that
 * has changes, and setMinewBeaconConnectionListener before one that has none.
 */
package com.melrelix.beaconset;

import android.content.Context;
import android.util.Log;

import com.melrelix.beaconset.config.DeviceSettings;
import com.melrelix.beaconset.util.BleUuids;
import com.melrelix.beaconset.util.ByteUtils;
import com.melrelix.beaconset.util.HexUtils;
import com.melrelix.beaconset.enums.ConnectStyle;
import com.melrelix.device.baseblelibaray.BaseBleManager;

import java.util.Arrays;
import java.util.HashMap;

public class MinewBeaconConnection {
    /**
     * 设备没有设置过密码
     */
    public static final String NULL_PWD = "NULL_PWD";
    /**
     * Static and public, so it is shared by every instance. A later connect for the same MAC
     * replaces the earlier entry.
     */
    public static HashMap<String, MinewBeaconConnection> minewBeaconConnections = new HashMap<>();
    private ConnectService connectService;
    private Context context;
    /**
     * Its MAC address is the key for the registry and the target for connect and disconnect.
     */
    public MinewBeacon mBeacon;
    public ConnectionState state;
    /**
     * Each connection owns its own settings object. writeSetting reads its change flags and
     * values, and most writes in both write methods take their target address from it.
     */
    public MinewBeaconSetting setting = new MinewBeaconSetting();
    private MinewBeaconConnectionListener connectionListener;
    private MinewBeaconWriteListener writeListener;
    /**
     * Counts connect calls on this object and is never reset; only the log in writeBatchSetting
     * reads it.
     */
    private int connectCount = 0;

    /**
     * Private, so outside callers must supply a context and a beacon.
     */
    private MinewBeaconConnection() {

    }

    public MinewBeaconConnection(Context context, MinewBeacon mBeacon) {
        this.context = context;
        this.mBeacon = mBeacon;
    }

    public void connect() {
        connect(ConnectStyle.connect_single);
    }

    /**
     * initConnect runs on the shared service before connect. The state becomes
     * BeaconStatus_Connecting as soon as the request is issued, without waiting for any outcome.
     */
    public void connect(ConnectStyle space) {
        connectService = MinewBeaconManager.getInstance(context).getConnectService();
        connectService.initConnect();
        connectService.connect(mBeacon, space);
        minewBeaconConnections.put(mBeacon.getMacAddress(), this);
        state = ConnectionState.BeaconStatus_Connecting;
        connectCount++;
    }

    /**
     * Does nothing if connect was never called. The registry entry for this MAC is removed
     * whichever object it holds, and state is left as it was.
     */
    public void disconnect() {
        if (connectService != null) {
            connectService.disConnect(mBeacon);
            minewBeaconConnections.remove(mBeacon.getMacAddress());
        }
    }

    public MinewBeaconConnectionListener getMinewBeaconConnectionListener() {
        return connectionListener;
    }

    public MinewBeaconWriteListener getMinewBeaconWriteListener() {
        return writeListener;
    }

    public MinewBeacon getmBeacon() {
        return mBeacon;
    }

    public void setMinewBeaconConnectionListener(MinewBeaconConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setMinewBeaconWriteListener(MinewBeaconWriteListener writeListener) {
        this.writeListener = writeListener;
    }

    /**
     * Follows the same flow as writeSetting, but takes values and change flags from the
     * DeviceSettings singleton rather than from setting.
     */
    public void writeBatchSetting(String password) {
        Log.e("tag", "MinewBeaconConnection 批量操作 配置次数：" + connectCount);

        DeviceSettings s = DeviceSettings.getInstance();

        // uuid, major and minor are marked as changed by a non-zero value
        boolean uuidChange = s.getInterval() != 0;
        boolean majorChange = s.getTxPower() != 0;
        boolean minorChange = s.getPeriod() != 0;
        // The remaining five flags are read straight from boolean getters of DeviceSettings.
        boolean calibratChange = s.isEnabled();
        boolean broadcasetintervalChange = s.isScanning();
        boolean txpowerChange = s.isConnected();
        boolean nameChange = s.isRunning();
        boolean passwordChange = s.isDebug();

        String byteString;

        // Each block maps one flag to one characteristic. Here getName goes through hexToEncoded
        // to FFF1. The later blocks send getPower to FFF2, getTimeout to FFF3, getCount to FFF4,
        // getMode to FFF7, getThreshold to FFF5, getUuid to FFF9 and getAddress to FFF6.
        if (uuidChange) {
            byteString = HexUtils.hexToEncoded(s.getName());
            BaseBleManager.getInstance().writeCharacteristic(
                    mBeacon.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF1,
                    ByteUtils.toBytes(byteString));

            Log.e("tag", "MinewBeaconConnection uuidchange " + byteString);
        }
        if (majorChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toHexShort("" + s.getPower()));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF2,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "MinewBeaconConnection majorchange " + byteString);
        }
        if (minorChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toHexShort("" + s.getTimeout()));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF3,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "MinewBeaconConnection minorchange " + byteString);
        }
        if (calibratChange) {
            // The cast keeps only the low 8 bits: -59 becomes the single byte 0xC5, and 200 wraps
            // to -56.
            int calibration = s.getCount();
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF4,
                    new byte[]{(byte) calibration});

            Log.e("tag", "MinewBeaconConnection 校验距离 " + calibration);
        }
        if (broadcasetintervalChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toPaddedHex("" + s.getMode(), 2));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF7,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "MinewBeaconConnection broadcaseintervalchange " + byteString);
        }
        if (txpowerChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toPaddedHex("" + s.getThreshold(), 2));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF5,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "MinewBeaconConnection broadcastpowerchange " + byteString);
        }
        if (nameChange) {
            byteString = HexUtils.charsToEncoded(s.getUuid());
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF9,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "MinewBeaconConnection nameChange " + byteString);
        }
        if (passwordChange) {
            byteString = HexUtils.charsToEncoded(s.getAddress());
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF6,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "MinewBeaconConnection passwordChange");
        }

        // This check covers eight flags, with no deviceId or mode change. With none set, it passes
        // true as the second argument, where writeSetting passes false in the same case. It never
        // touches connectService, so it works without a prior connect.
        if (!(uuidChange || majorChange || minorChange || txpowerChange || nameChange || calibratChange || broadcasetintervalChange || passwordChange)) {
            connectionListener.onWriteSettings(this, true, false);
            disconnect();
        } else {
            // 写入密码 让设备开始重启
            Log.e("tag", "MinewBeaconConnection restart");
            // Unlike writeSetting, this batch path does not call setStartSingleConfig.
            connectService.setStartWriting(true);
            byteString = HexUtils.charsToEncoded(password);
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFFF,
                    ByteUtils.toBytes(byteString));

        }

    }

    /**
     * The NULL_PWD text selects a single zero byte for FFFB. Any other text is encoded and
     * written, and FFFB is then read back, which the zero-byte path skips.
     */
    public void writePowerOffByAuth(String authText) {
        if (NULL_PWD.equals(authText)) {

            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFFB,

                    new byte[]{0});

            Log.e("tag", "writePowerOff");
        } else {
            String byteString = HexUtils.charsToEncoded(authText);
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFFB,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "writePowerOff");
            BaseBleManager.getInstance().readCharacteristic(setting.getMacAddress(), BleUuids.CUSTOM_SERVICE_FFF0_ALT, BleUuids.CHARACTERISTIC_FFFB);


        }

    }

    /**
     * Writes each value whose flag is set in setting, in a fixed order. All writes, including the
     * final password, go to setting's MAC. The flags are only read here and are not cleared
     * afterwards.
     */
    public void writeSetting(String password) {
        byte[] tmp;
        String byteString;
        int i;
        // Mapping: uuid to FFF1, major to FFF2, minor to FFF3, calibrated power to FFF4, tx power
        // to FFF5, interval to FFF7, device id to FFF8, name to FFF9, mode to FFFE and password to
        // FFF6.
        if (setting.uuidChange) {
            byteString = HexUtils.hexToEncoded(setting.getUuid());
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF1,
                    ByteUtils.toBytes(byteString));

            Log.e("tag", "uuidchange");
        }
        if (setting.majorChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toHexShort("" + setting.getMajor()));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF2,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "majorchange");
        }
        if (setting.minorChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toHexShort("" + setting.getMinor()));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF3,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "minorchange");
        }
        if (setting.calibratChange) {
            // Only the low 8 bits survive the byte cast below, e.g. -59 is sent as 0xC5.
            i = setting.getCalibratedTxPower();
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF4,
                    new byte[]{(byte) i});
            Log.e("tag", "calibratchange");
        }
        if (setting.txpowerChange) {
            // nRF devices send the decimal tx power through toPaddedHex with width 2. Others take
            // the text from getTxPowerHex, upper-cased before encoding.
            if (setting.isNRF()) {
                byteString = HexUtils.hexToEncoded(HexUtils.toPaddedHex("" + setting.getTxPower(), 2));
                tmp = ByteUtils.toBytes(byteString);

            } else {
                byteString = HexUtils.hexToEncoded(setting.getTxPowerHex().toUpperCase());
                tmp = ByteUtils.toBytes(byteString);
            }
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF5,
                    tmp);
            Log.e("tag", "broadcastpowerchange");
        }
        if (setting.broadcasetintervalChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toPaddedHex("" + setting.getBroadcastInterval(), 2));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF7,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "broadcaseintervalchange");
        }
        if (setting.deviceIdChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toHexInt("" + setting.getDeviceId()));
            tmp = ByteUtils.toBytes(byteString);
            // getFirmware must not return null here. In this branch tmp needs at least four bytes,
            // or the copies below throw ArrayIndexOutOfBoundsException.
            if (setting.getFirmware().contains("Complet")) {

                // these firmwares take the id in the last four of six bytes
                byte[] xx = new byte[6];
                // xx[0] and xx[1] keep Java's default of zero, so two zero bytes precede the
                // copied id.
                xx[2] = tmp[0];
                xx[3] = tmp[1];
                xx[4] = tmp[2];
                xx[5] = tmp[3];
                Log.e("tag", "bytes=" + Arrays.toString(xx));
                BaseBleManager.getInstance().writeCharacteristic(
                        setting.getMacAddress(),
                        BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                        BleUuids.CHARACTERISTIC_FFF8,
                        xx);

            } else {

                // Other firmwares get the encoded bytes exactly as produced, with no leading
                // padding.
                Log.e("tag", "bytes=" + Arrays.toString(tmp));
                BaseBleManager.getInstance().writeCharacteristic(
                        setting.getMacAddress(),
                        BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                        BleUuids.CHARACTERISTIC_FFF8,
                        tmp);
            }
            Log.e("tag", "deviceidchange");
        }
        if (setting.nameChange) {
            byteString = HexUtils.charsToEncoded(setting.getName());
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF9,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "nameChange");
        }
        if (setting.modeChange) {
            byteString = HexUtils.hexToEncoded(HexUtils.toPaddedHex("" + setting.getMode(), 2));
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFFE,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "modeChange");
        }

        if (setting.passwordChange) {
            byteString = HexUtils.charsToEncoded(setting.getPassword());
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFF6,
                    ByteUtils.toBytes(byteString));
            Log.e("tag", "passwordChange");
        }

        // Checks all ten flags, two more than writeBatchSetting checks.
        if (!(setting.broadcasetintervalChange || setting.calibratChange || setting.deviceIdChange || setting.majorChange || setting.minorChange
                || setting.modeChange || setting.nameChange || setting.passwordChange || setting.txpowerChange || setting.uuidChange)) {
            Log.e("minew", "writeSetting fail:The data has not been modified");
            // Passes false as the second argument, then disconnects without touching
            // connectService.
            connectionListener.onWriteSettings(this, false, false);
            disconnect();
        } else {
            Log.e("tag", "MinewBeaconConnection restart");
            // Both service flags are raised before the password write is issued;
            // setStartSingleConfig is set only on this single-device path.
            connectService.setStartSingleConfig(true);
            connectService.setStartWriting(true);
            byteString = HexUtils.charsToEncoded(password);
            BaseBleManager.getInstance().writeCharacteristic(
                    setting.getMacAddress(),
                    BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                    BleUuids.CHARACTERISTIC_FFFF,
                    ByteUtils.toBytes(byteString));

        }

    }

}
