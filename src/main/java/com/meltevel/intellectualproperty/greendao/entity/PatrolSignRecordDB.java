/*
 * Stored sign-in event: the sn that was signed and its name, the community id and name, the user
 * id and the sign time, with a Long primary key.
 */
package com.meltevel.intellectualproperty.greendao.entity;

public class PatrolSignRecordDB {
    private Long id;//主键
    private int punitId;//小区id
    private String pname;//小区名称
    /**
     * The name and pname strings are stored alongside the ids, so a record can be shown without
     * looking up the point or the community.
     */
    private String name;//sn对应的名称
    private String sn;
    private int pmuid;//用户id
    /**
     * signTime is a long whose unit this class does not set, so writers and readers must agree on
     * it.
     */
    private long signTime;//签到时间

    public PatrolSignRecordDB(Long id, int punitId, String pname, String name,
            String sn, int pmuid, long signTime) {
        this.id = id;
        this.punitId = punitId;
        this.pname = pname;
        this.name = name;
        this.sn = sn;
        this.pmuid = pmuid;
        this.signTime = signTime;
    }

    /**
     * Leaves id and all strings null and the numeric fields at 0.
     */
    public PatrolSignRecordDB() {
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getPmuid() {
        return this.pmuid;
    }

    public String getPname() {
        return this.pname;
    }

    public int getPunitId() {
        return this.punitId;
    }

    public long getSignTime() {
        return this.signTime;
    }

    public String getSn() {
        return this.sn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPmuid(int pmuid) {
        this.pmuid = pmuid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
