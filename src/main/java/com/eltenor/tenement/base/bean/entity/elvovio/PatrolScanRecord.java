/*
 * Pairs a scanned serial string with the patrol point it resolved to and a patrol type, as a
 * serializable value holder.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import java.io.Serializable;

public class PatrolScanRecord implements Serializable {
    private PatrolPoint  mPoint;
    private int              patrolType; // 巡检点类型

    private String           sn;
    public int getPatrolType() {
        return patrolType;
    }

    /**
     * The accessors use the name "point" for the field mPoint and return the stored PatrolPoint
     * reference unchanged.
     */
    public PatrolPoint getPoint() {
        return mPoint;
    }

    public String getSn() {
        return sn;
    }

    public void setPatrolType(int patrolType) {
        this.patrolType = patrolType;
    }

    public void setPoint(PatrolPoint mPoint) {
        this.mPoint = mPoint;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
