/*
 * Maps the first byte of a received payload to a named command, each with a label text. obtain
 * scans the constants in order and returns null for an unmatched byte, which subscribeNotify
 * treats as a message to drop.
 */
package com.eltenor.tenement.platform.ble.me202.em;

/**
 * ME202 指令类型
 *
 */

public enum Me202CmdType {

    Heartbeat((byte) 0x00, "心跳"),
    GetReaderInfo((byte) 0x01, "获取读卡器信息"),
    GetBoardInfo((byte) 0x02, "获取主板信息"),
    GetBoardNetworkInfo((byte) 0x03, "获取主板网络信息"),
    SetBoardNetworkInfo((byte) 0x04, "设置主板网络信息"),
    FloorActive((byte) 0x05, "楼层激活"),
    FloorReset((byte) 0x06, "楼层状态重置"),
    FloorMarque((byte) 0x07, "楼层跑马灯"),
    CardTest((byte) 0x08, "楼层卡号测试");

    private byte index;
    private String label;

    Me202CmdType(byte index, String label) {
        this.index = index;
        this.label = label;
    }

    /**
     * Returns null rather than throwing for an unknown byte.
     */
    public static Me202CmdType obtain(byte index) {
        for (Me202CmdType type : Me202CmdType.values()) {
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
