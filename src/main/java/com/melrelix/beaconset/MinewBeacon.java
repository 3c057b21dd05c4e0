/*
 * Holds one beacon's advertised identity and state as plain fields, with distance derived from
 * signal strength. setRssi stores a reading and then fills distance through rssiToDistance, which
 * rounds its result to two places with formatDecimal. exportJSON and importJSON move a beacon
 * through Gson text, but the import copies back only part of the fields. getBeaconValue exposes a
 * few fields through one index-driven accessor that pairs text with a number.
 */
package com.melrelix.beaconset;

import com.google.gson.Gson;

public class MinewBeacon {
    private String uuid;
    private String major;
    private String minor;
    private String name;
    private String txPower;
    private String deviceId;

    private int rssi;
    /**
     * Derived value: setRssi overwrites it on every call, while setDistance and importJSON set it
     * directly without touching rssi.
     */
    private float distance;
    private int battery;
    private int batteryVoltage;
    private boolean inRange;
    private boolean connectable;
    private String macAddress;
    private String serviceData;
    private long addTime;
    private boolean select;
    private int configState;
    /**
     * A new object reports DEVICE_TYPE_NONE, not null, until setDeviceType is called.
     */
    private Minew deviceType = Minew.DEVICE_TYPE_NONE;

    /**
     * Rounds half-up to two decimals by scaling by 100 and applying Math.round, e.g. 1.01076 →
     * 101.076 → 101 → 1.01. The resulting text is zero-padded and parsed back to a double.
     */
    private double formatDecimal(double n) {
        String str = "" + (Math.round(n * 100.0) / 100.0);
        int index = str.indexOf('.');
        if (index < 0) {
            index = str.length();
            str = str + ".";
        }
        while (str.length() <= index + 2) {
            str = str + "0";
        }
        return Double.parseDouble(str);
    }


    /**
     * Chooses one of two power curves by the reading's ratio to -55. A reading of exactly 0
     * returns -1.0 without evaluating either curve.
     */
    private double rssiToDistance(int rssi) {
        if (rssi == 0) {
            return -1.0;
        }
        double distance;
        double ratio = rssi * 1.0 / -55.0;
        // Example: -44 gives ratio 0.8, and 0.8^10 ≈ 0.107 rounds to 0.11. A reading of -55 gives
        // a ratio of exactly 1.0, so it takes the other branch.
        if (ratio < 1.0) {
            distance = Math.pow(ratio, 10);
        } else {
            // Example: -55 gives 1^7.7095 * 0.89976 + 0.111 = 1.01076, which rounds to 1.01. For
            // -70 the ratio is about 1.273, giving about 5.89.
            distance = Math.pow(ratio, 7.7095) * 0.89976 + 0.111;

        }

        return formatDecimal(distance);
    }

    /**
     * Gson serializes every non-transient field by reflection, including select, configState and
     * the deviceType enum.
     */
    public String exportJSON() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }

    /**
     * One value by index: text values give 0 as number, number values give their decimal text.
     */
    public BeaconValue getBeaconValue(BeaconValueIndex index) {
        // Major and minor go through their getters, so null becomes "0" and parses to 0. Any
        // non-numeric text there makes Integer.parseInt throw NumberFormatException.
        switch (index) {
            case MinewBeaconValueIndex_UUID:
                return new BeaconValue(uuid, 0);
            case MinewBeaconValueIndex_Major:
                return new BeaconValue(getMajor(), Integer.parseInt(getMajor()));
            case MinewBeaconValueIndex_Minor:
                return new BeaconValue(getMinor(), Integer.parseInt(getMinor()));
            case MinewBeaconValueIndex_Name:
                return new BeaconValue(name, 0);
            case MinewBeaconValueIndex_MAC:
                return new BeaconValue(macAddress, 0);
            case MinewBeaconValueIndex_RSSI:
                return new BeaconValue(String.valueOf(rssi), rssi);
            case MinewBeaconValueIndex_BatteryLevel:
                return new BeaconValue(String.valueOf(battery), battery);
            // Every index not listed above lands here and yields txPower paired with 0.
            default:
                return new BeaconValue(txPower, 0);
        }
    }

    public long getAddTime() {
        return addTime;
    }

    public int getBattery() {
        return battery;
    }

    public int getBatteryVoltage() {
        return batteryVoltage;
    }

    /**
     * Reads the same field as getBatteryVoltage, just as both setters write that one field.
     */
    public int getBattery_voltage() {
        return batteryVoltage;
    }

    public int getConfigState() {
        return configState;
    }

    public String getDeviceId() {
        return deviceId;
    }


    public Minew getDeviceType() {
        return deviceType;
    }

    public float getDistance() {
        return distance;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Never returns null, which getBeaconValue relies on when it parses major.
     */
    public String getMajor() {
        return major == null ? "0" : major;
    }

    public String getMinor() {
        return minor == null ? "0" : minor;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public String getServiceData() {
        return serviceData;
    }

    public String getTxpower() {
        return txPower;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Parses into a temporary beacon and copies identity, signal, battery, range and MAC values.
     * serviceData, addTime, select, configState and deviceType keep their current values. Major
     * and minor pass through the getters, so a missing value arrives as "0". Distance is taken as
     * stored and not recomputed from rssi.
     */
    public void importJSON(String json) {
        Gson gson = new Gson();
        MinewBeacon beacon = gson.fromJson(json, MinewBeacon.class);
        uuid = beacon.getUuid();
        major = beacon.getMajor();
        minor = beacon.getMinor();
        name = beacon.getName();
        txPower = beacon.getTxpower();
        deviceId = beacon.getDeviceId();
        rssi = beacon.getRssi();
        distance = beacon.getDistance();
        battery = beacon.getBattery();
        batteryVoltage = beacon.getBatteryVoltage();
        inRange = beacon.isInRange();
        connectable = beacon.isConnectable();
        macAddress = beacon.getMacAddress();
    }

    public boolean isConnectable() {
        return connectable;
    }

    public boolean isInRange() {
        return inRange;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBatteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public void setBattery_voltage(int battery_voltage) {
        this.batteryVoltage = battery_voltage;
    }

    public void setConfigState(int configState) {
        this.configState = configState;
    }

    public void setConnectable(boolean connectable) {
        this.connectable = connectable;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(Minew deviceType) {
        this.deviceType = deviceType;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps distance in step with the reading; a later setDistance call replaces the computed
     * value.
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
        setDistance((float) rssiToDistance(rssi));
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }

    public void setTxpower(String txPower) {
        this.txPower = txPower;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints major and minor raw, so unset values show as null here while the getters give
        // "0". The labels txpower and battery_voltage differ from the field names.
        return "MinewBeacon{" +
                "uuid='" + uuid + '\'' +
                ", major='" + major + '\'' +
                ", minor='" + minor + '\'' +
                ", name='" + name + '\'' +
                ", txpower='" + txPower + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", rssi=" + rssi +
                ", distance=" + distance +
                ", battery=" + battery +
                ", battery_voltage=" + batteryVoltage +
                ", inRange=" + inRange +
                ", connectable=" + connectable +
                ", macAddress='" + macAddress + '\'' +
                ", serviceData='" + serviceData + '\'' +
                ", addTime=" + addTime +
                ", select=" + select +
                ", configState=" + configState +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
