/*
 * Lists the ME202 reader models by their exact Bluetooth name, each with the service, notify and
 * write UUID strings that Me202BleManager uses once connected. obtain matches a name against the
 * constants in declaration order, isMe202 gives a yes or no over the same lookup, and getNameList
 * returns every name. SUBREADER and RCREADER share the same three UUIDs and differ only by name.
 */
package com.eltenor.tenement.platform.ble.me202.em;

import com.eltenor.tenement.base.architecture.utils.StringUtils;

import java.util.ArrayList;

/**
 * ME202 设备枚举
 *
 */

public enum Me202DeviceType {

    /**
     * Arguments are in the order name, service, notify, write, matching the constructor; swapping
     * the last two would send writes to the notify characteristic.
     */
    SUBREADER("ME202-SUBREADER",
            "6E400001-B5A3-F393-E0A9-E50E24DCCA9E",
            "6E400003-B5A3-F393-E0A9-E50E24DCCA9E",
            "6E400002-B5A3-F393-E0A9-E50E24DCCA9E"),
    ECBREADER("ME202-ECBREADER",
            "0000FFF0-0000-1000-8000-00805F9B34FB",
            "0000FFF1-0000-1000-8000-00805F9B34FB",
            "0000FFF2-0000-1000-8000-00805F9B34FB"),
    RCREADER("ME202-RCREADER",
            "6E400001-B5A3-F393-E0A9-E50E24DCCA9E",
            "6E400003-B5A3-F393-E0A9-E50E24DCCA9E",
            "6E400002-B5A3-F393-E0A9-E50E24DCCA9E");

    private String name;
    private String serviceUuid;
    private String notifyUuid;
    private String writeUuid;

    Me202DeviceType(String name,
                    String serviceUuid,
                    String notifyUuid,
                    String writeUuid) {
        this.name = name;
        this.serviceUuid = serviceUuid;
        this.notifyUuid = notifyUuid;
        this.writeUuid = writeUuid;
    }

    /**
     * 获取 Me202 蓝牙设备名称列表
     *
     * @return list name list
     */
    public static ArrayList<String> getNameList() {
        // Builds a new list on each call in declaration order, so callers can change it without
        // affecting the enum.
        ArrayList<String> nameList = new ArrayList<>();

        Me202DeviceType[] deviceTypes = Me202DeviceType.values();
        for (Me202DeviceType type : deviceTypes) {
            nameList.add(type.getName());
        }

        return nameList;
    }

    /**
     * 是否有效的 ME202 蓝牙设备
     *
     * @param name 目标名称
     * @return boolean -> true 是有效设备 false 不是有效设备
     */
    public static boolean isMe202(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        return obtain(name) != null;
    }

    /**
     * 根据名称查找设备类型
     *
     * @param name 蓝牙名称
     * @return 匹配到的设备类型 null 为未匹配到
     */
    public static Me202DeviceType obtain(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        Me202DeviceType[] deviceTypes = Me202DeviceType.values();
        for (Me202DeviceType type : deviceTypes) {
            // Exact, case-sensitive match, so a name with extra characters or different case finds
            // nothing.
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getNotifyUuid() {
        return notifyUuid;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getWriteUuid() {
        return writeUuid;
    }

}
