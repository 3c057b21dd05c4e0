/*
 * Stored GPS fix whose latitude, longitude and time are kept as strings, tagged with pmuid and
 * punitId and keyed by a Long id.
 */
package com.meltevel.intellectualproperty.greendao.entity;

/**
 * 巡更gps定位
 */

public class GpsBean {
    private Long id;//主键
    /**
     * Coordinates are strings, so callers must parse them before doing any distance or map math.
     */
    private String latitude;//纬度
    private String punitId;
    /**
     * pDate is also a string; nothing here checks its format.
     */
    private String pDate;//时间
    private String longitude;//经度
    private String pmuid;

    public GpsBean(Long id, String latitude, String punitId, String pDate,
            String longitude, String pmuid) {
        this.id = id;
        this.latitude = latitude;
        this.punitId = punitId;
        this.pDate = pDate;
        this.longitude = longitude;
        this.pmuid = pmuid;
    }

    public GpsBean() {
    }

    public Long getId() {
        return this.id;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    /**
     * The accessors spell the field as PDate, with a capital P, while the field itself is pDate.
     */
    public String getPDate() {
        return this.pDate;
    }

    public String getPmuid() {
        return this.pmuid;
    }

    public String getPunitId() {
        return this.punitId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPDate(String pDate) {
        this.pDate = pDate;
    }

    public void setPmuid(String pmuid) {
        this.pmuid = pmuid;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }
}
