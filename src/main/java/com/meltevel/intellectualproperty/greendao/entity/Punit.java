/*
 * Plain mutable holder for a unit's numeric id, its own string identifier, name and address, built
 * through the four-argument constructor or the empty one plus setters; unlike PatrolStationBean it
 * is not Serializable.
 */
package com.meltevel.intellectualproperty.greendao.entity;

public class Punit {
    private Long id;
    /**
     * Kept as a String, whereas PatrolStationBean stores its punitId as a primitive long, so
     * comparing the two needs a conversion.
     */
    private String punitId;
    private String unitName;
    private String addr;

    public Punit(Long id, String punitId, String unitName, String addr) {
        this.id = id;
        this.punitId = punitId;
        this.unitName = unitName;
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    public Long getId() {
        return id;
    }

    public String getPunitId() {
        return punitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Leaves all four fields null.
     */
    public Punit() {
    }
}
