package com.meltevel.intellectualproperty.module.monitoring.type;

/**
 * 设备类型
 */
public enum MonitoringDeviceType {
    /**
     * 道闸
     */
    BRAKE,
    /**
     * 门禁
     */
    DOOR
}
