/*
 * Lists four options, each mapped to an int value: 0 for NORMAL and 0x01 to 0x03 for the open
 * options.
 */
package com.meltevel.intellectualproperty.em.elvoVio.view;

public enum ElvoVioInitOption {

    /**
     * 不打开
     */
    NORMAL(0),

    /**
     * 打开巡更
     */
    OPEN_PATROL(0x01),

    /**
     * 打开设备维护
     */
    OPEN_FACILITY(0x02),

    /**
     * 打开离线巡更
     */
    OPEN_OFFLINE_PATROL(0x03);

    public int value;

    ElvoVioInitOption(int value) {
        this.value = value;
    }
}
