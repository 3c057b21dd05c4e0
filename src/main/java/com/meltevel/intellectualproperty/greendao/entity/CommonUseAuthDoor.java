/*
 * Stored door-device record holding sn, device name, vendor name, pmuid, punitId and a Long id.
 * Equality and hash depend only on sn, so a record can be matched against AuthDoor objects or
 * other records in collections.
 */
package com.meltevel.intellectualproperty.greendao.entity;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.bean.door.AuthDoor;

public class CommonUseAuthDoor {
    private Long id;//主键
    private String sn;//sn码
    private String dname;//设备名
    private String dcName;//设备厂商
    private int pmuid;
    private int punitId;

    /**
     * Compares by sn against either an AuthDoor or another CommonUseAuthDoor, so two records with
     * the same sn but different ids count as equal; any other type falls back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AuthDoor){
            return StringUtils2.equals(this.sn,((AuthDoor) obj).getSn());
        }
        if(obj instanceof CommonUseAuthDoor){
            return StringUtils2.equals(this.sn,((CommonUseAuthDoor) obj).getSn());
        }
        return super.equals(obj);
    }

    /**
     * Uses sn alone, matching equals between CommonUseAuthDoor instances; a null sn hashes to 0.
     */
    @Override
    public int hashCode() {
        return sn == null ? 0 : sn.hashCode();
    }

    public CommonUseAuthDoor(Long id, String sn, String dname, String dcName, int pmuid, int punitId) {
        this.id = id;
        this.sn = sn;
        this.dname = dname;
        this.dcName = dcName;
        this.pmuid = pmuid;
        this.punitId = punitId;
    }

    /**
     * Leaves every field at its default, so sn, id and the names are null and both ints are 0.
     */
    public CommonUseAuthDoor() {
    }

    public String getDcName() {
        return this.dcName;
    }

    public String getDname() {
        return this.dname;
    }

    public Long getId() {
        return this.id;
    }

    public int getPmuid() {
        return this.pmuid;
    }

    public int getPunitId() {
        return this.punitId;
    }

    public String getSn() {
        return this.sn;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPmuid(int pmuid) {
        this.pmuid = pmuid;
    }

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
