/*
 * Holds command bytes for operations, with the same values and labels as Me202CmdType but without
 * Heartbeat (0x00) and GetBoardNetworkInfo (0x03). obtain returns null for those bytes and for any
 * other unknown byte.
 */
package com.eltenor.tenement.platform.ble.me202.em;

/**
 * ME202 操作指令
 *
 */

public enum Me202OptType {

    GetReaderInfo((byte) 0x01, "获取读卡器信息"),
    GetBoardInfo((byte) 0x02, "获取主板信息"),
    SetBoardNetworkInfo((byte) 0x04, "设置主板网络信息"),
    FloorActive((byte) 0x05, "楼层激活"),
    FloorReset((byte) 0x06, "楼层状态重置"),
    FloorMarque((byte) 0x07, "楼层跑马灯"),
    CardTest((byte) 0x08, "楼层卡号测试");

    private byte index;
    private String label;

    Me202OptType(byte index, String label) {
        this.index = index;
        this.label = label;
    }

    /**
     * Linear scan in declaration order, where the first match wins.
     */
    public static Me202OptType obtain(byte index) {
        for (Me202OptType type : Me202OptType.values()) {
            if (type.getIndex() == index) {
                return type;
            }
        }
        return null;
    }

    public byte getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
