/*
 * Collects the outcome of one door-open attempt over two channels, Bluetooth and network: for
 * each, a text trace of the process and an integer flag, plus the attempt's sequence string.
 */
package com.eltenor.tenement.platform.door.bean;

import java.io.Serializable;

public class OpenResult implements Serializable {
    private String bleOpen;
    private String netOpen;
    /**
     * seq is stored as a String here, unlike the int seq in OpenDoorMessage.Data.
     */
    private String seq;
    /**
     * Both flags start at -1 and keep that value until the matching setter runs.
     */
    private int bleFlag = -1;
    private int netFlag = -1;

    /**
     * 获取蓝牙开门标志
     *
     * @return 蓝牙开门标志，默认 -1
     */
    public int getBleFlag() {
        return bleFlag;
    }

    public String getBleOpen() {
        return bleOpen;
    }

    /**
     * 获取网络开门标志
     *
     * @return 网络开门标志，默认 -1
     */
    public int getNetFlag() {
        return netFlag;
    }

    public String getNetOpen() {
        return netOpen;
    }


    public String getSeq() {
        return seq;
    }

    /**
     * 蓝牙是否开门成功
     *
     * @param bleFlag 是否开门成功
     */
    public void setBleFlag(int bleFlag) {
        this.bleFlag = bleFlag;
    }

    /**
     * 蓝牙开门过程信息
     *
     * @param bleOpen 开门过程详情
     */
    public void setBleOpen(String bleOpen) {
        this.bleOpen = bleOpen;
    }

    /**
     * 网络开门是否成功
     *
     * @param netFlag 是否开门成功
     */
    public void setNetFlag(int netFlag) {
        this.netFlag = netFlag;
    }

    /**
     * 网络开门过程信息
     *
     * @param netOpen 开门过程详情
     */
    public void setNetOpen(String netOpen) {
        this.netOpen = netOpen;
    }

    /**
     * @param seq 本次开门的序号
     */
    public void setSeq(String seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        // Renders every field and quotes the two trace strings, so an unset trace shows as
        // bleOpen='null'.
        return "OpenResult{" +
                "seq=" + seq +
                ", bleOpen='" + bleOpen + '\'' +
                ", netOpen='" + netOpen + '\'' +
                ", bleFlag=" + bleFlag +
                ", netFlag=" + netFlag +
                '}';
    }
}
