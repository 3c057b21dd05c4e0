/*
 * Holds one station record as a mutable, serializable group of seven fields. It is filled either
 * all at once by the full constructor or one field at a time through setters after the empty
 * constructor. No accessor checks or converts a value, so the date stays whatever text was stored
 * and either id may be null.
 */
package com.meltevel.intellectualproperty.greendao.entity;

import java.io.Serializable;

public class PatrolStationBean implements Serializable {

    /**
     * Fixed version number; changing it makes previously serialized instances fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 42L;
    private Long gId;
    private String id;
    private String dname;
    private String bleMac;
    private String createDate;
    /**
     * This is a primitive long, so unlike the other fields it can never be null and reads as 0
     * until set.
     */
    private long punitId;
    private String remarks;

    public PatrolStationBean(Long gId, String id, String dname, String bleMac,
                             String createDate, long punitId, String remarks) {
        this.gId = gId;
        this.id = id;
        this.dname = dname;
        this.bleMac = bleMac;
        this.createDate = createDate;
        this.punitId = punitId;
        this.remarks = remarks;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDname() {
        return dname;
    }

    public Long getGId() {
        return gId;
    }

    public String getId() {
        return id;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setGId(Long gId) {
        this.gId = gId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Leaves every reference field null and punitId at 0.
     */
    public PatrolStationBean() {
    }
}
