/*
 * Stored patrol point with name, sn, pmuid, punitId, creation time and a type code; format turns a
 * list of these rows into PatrolDevice objects keyed by sn for lookup.
 */
package com.meltevel.intellectualproperty.greendao.entity;

import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡更点数据表
 */
public class PatrolPointDB {
    private Long id;
    private String name;

    private String sn;
    private int punitId;
    private int pmuid;

    private long createTime;
    /**
     * type is a plain int; nothing in this class ties it to a particular enum.
     */
    private int type;

    public PatrolPointDB(Long id, String name, String sn, int punitId, int pmuid, long createTime,
            int type) {
        this.id = id;
        this.name = name;
        this.sn = sn;
        this.punitId = punitId;
        this.pmuid = pmuid;
        this.createTime = createTime;
        this.type = type;
    }

    public PatrolPointDB() {
    }

    /**
     * Always returns a non-null HashMap, which is empty for null or empty input. Each row becomes
     * a PatrolDevice with only name and sn filled and electricity set to -1. Rows that share an sn
     * overwrite earlier ones, so the last row wins: two rows with sn "A" give one entry holding
     * the second row's name.
     */
    public static Map<String,PatrolDevice> format(List<PatrolPointDB> list){
        Map<String,PatrolDevice> map = new HashMap<>();
        if(list == null || list.isEmpty()){
            return map;
        }
        for(PatrolPointDB pointDB : list){
            PatrolDevice device = new PatrolDevice();
            device.setElectricity(-1);
            device.setName(pointDB.getName());
            device.setSn(pointDB.getSn());
            map.put(pointDB.getSn(),device);
        }
        return map;
    }

    public long getCreateTime() {
        return this.createTime;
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

    public int getPunitId() {
        return this.punitId;
    }

    public String getSn() {
        return this.sn;
    }

    public int getType() {
        return this.type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

}
