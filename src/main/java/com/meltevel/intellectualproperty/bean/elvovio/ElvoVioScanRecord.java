/*
 * Serializable holder for one scan record, with an int type, an int patrol type, a string sn and
 * an ElvoVioClock, each read and written only through plain getters and setters.
 */
package com.meltevel.intellectualproperty.bean.elvoVio;

import java.io.Serializable;

public class ElvoVioScanRecord implements Serializable {
    private int type;//类型
    private int patrolType;//巡更类型
    private String sn;
    /**
     * The accessors for this field are named getClock and setClock, without the m prefix.
     */
    private ElvoVioClock mClock;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(int patrolType) {
        this.patrolType = patrolType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public ElvoVioClock getClock() {
        return mClock;
    }

    public void setClock(ElvoVioClock clock) {
        mClock = clock;
    }
}
