/*
 * Holds a connected beacon's settings and marks which writable ones have been changed. The change
 * flags can only rise once connected is true, so values filled in from the device's reads before
 * setConnected(true) leave every flag false. After that, a setter raises its flag when the new
 * value differs from the held one. No setter lowers a flag, so setting a value back to its first
 * value keeps the flag raised. The device-info strings are public fields that are assigned
 * directly, without flags.
 */
package com.melrelix.beaconset;

/**
 * The settings of a connected beacon. ConnectService fills it from the device's characteristics
 * and sets connected once all are read; from then on a setter that changes a writable value
 * raises its change flag, and MinewBeaconConnection.writeSetting writes the flagged values.
 */
public class MinewBeaconSetting {
    public String manufacture;
    public String SN;
    public String hardware;
    public String firmware;
    public String systemId;
    public String certData;

    /**
     * One flag per writable value. The matching setter raises it, and it is public, so the writer
     * reads it directly.
     */
    public boolean uuidChange;
    public boolean majorChange;
    public boolean minorChange;
    public boolean calibratChange;
    public boolean txpowerChange;
    public boolean broadcasetintervalChange;
    public boolean deviceIdChange;
    public boolean nameChange;
    public boolean modeChange;
    public boolean passwordChange;

    private String macAddress;
    private int battery;
    private String uuid;
    private int major;
    private int minor;
    private int calibratedTxPower;
    private int txPower;
    /**
     * Starts empty, so isNRF is true and getTxPowerHex falls back to the level itself until a list
     * is set.
     */
    private String txPowerHexList = "";
    private int broadcastInterval;
    private String deviceId;
    private String name;
    private int mode;
    private String password;
    private boolean connected;
    private boolean powerOff;

    /**
     * A null-aware inequality test: null against null counts as no change, and null against a
     * value counts as a change.
     */
    private static boolean differs(Object a, Object b) {
        return a == null ? b != null : !a.equals(b);
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getFirmware() {
        return firmware == null ? "" : firmware;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        uuidChange |= connected && differs(this.uuid, uuid);
        this.uuid = uuid;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        majorChange |= connected && this.major != major;
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        minorChange |= connected && this.minor != minor;
        this.minor = minor;
    }

    public int getCalibratedTxPower() {
        return calibratedTxPower;
    }

    public void setCalibratedTxPower(int calibratedTxPower) {
        calibratChange |= connected && this.calibratedTxPower != calibratedTxPower;
        this.calibratedTxPower = calibratedTxPower;
    }

    public int getTxPower() {
        return txPower;
    }

    public void setTxPower(int txPower) {
        txpowerChange |= connected && this.txPower != txPower;
        this.txPower = txPower;
    }

    public void setTxPowerHexList(String txPowerHexList) {
        // Null becomes empty, so isNRF and getTxPowerHex need no null check.
        this.txPowerHexList = txPowerHexList == null ? "" : txPowerHexList;
    }

    /** Devices without a power list (FFF5 read as one byte) take the level itself. */
    public boolean isNRF() {
        return txPowerHexList.isEmpty();
    }

    /** The list entry of the current level, two hex digits. */
    public String getTxPowerHex() {
        // Each list entry is two hex digits, so level n starts at character 2n. For example, list
        // "00040810" with txPower 2 starts at character 4 and gives "08".
        int i = txPower * 2;
        if (i + 2 <= txPowerHexList.length()) {
            return txPowerHexList.substring(i, i + 2);
        }
        // Past the end of the list, or with no list, the level itself is written as two hex
        // digits; with an empty list, level 5 gives "05".
        return String.format("%02X", txPower & 0xFF);
    }

    public int getBroadcastInterval() {
        return broadcastInterval;
    }

    public void setBroadcastInterval(int broadcastInterval) {
        broadcasetintervalChange |= connected && this.broadcastInterval != broadcastInterval;
        this.broadcastInterval = broadcastInterval;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        deviceIdChange |= connected && differs(this.deviceId, deviceId);
        this.deviceId = deviceId;
    }

    public String getName() {
        // A null name reads as empty, but the stored value stays null. So setName("") on a
        // connected setting whose name is null still raises nameChange.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        nameChange |= connected && differs(this.name, name);
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        modeChange |= connected && this.mode != mode;
        this.mode = mode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        passwordChange |= connected && differs(this.password, password);
        this.password = password;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * connected gates every change flag. Setting it back to false stops new flags but does not
     * lower flags already raised.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isPowerOff() {
        return powerOff;
    }

    public void setPowerOff(boolean powerOff) {
        this.powerOff = powerOff;
    }
}
