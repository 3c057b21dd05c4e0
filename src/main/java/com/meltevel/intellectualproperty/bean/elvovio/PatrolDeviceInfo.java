/*
 * Extends PatrolDevice with a region name, address, photo flag and remark, and keeps the base
 * device fields and helpers; isPhotoNeed treats only 1 as true. Because Java generics are
 * invariant, a List<PatrolDeviceInfo> cannot be passed directly to the static PatrolDevice helpers
 * that take List<PatrolDevice>.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import java.io.Serializable;

/**
 * Description:
 * <p>
 * 巡更设备信息
 */
public class PatrolDeviceInfo extends PatrolDevice implements Serializable {
    /**
     * 区域名称
     */
    private String regionName;
    /**
     * 详细地址
     */
    private String addr;
    /**
     * 是否需要拍照
     */
    private int photoNeed;
    /**
     * 备注信息
     */
    private String remark;

    public String getAddr() {
        return addr;
    }

    public int getPhotoNeed() {
        return photoNeed;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isPhotoNeed() {
        return photoNeed == 1;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPhotoNeed(int photoNeed) {
        this.photoNeed = photoNeed;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
