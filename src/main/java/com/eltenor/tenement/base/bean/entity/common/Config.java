/*
 * Serializable holder of three integer settings with plain getters and setters that store values
 * unchecked; each field reads zero until set.
 */
package com.eltenor.tenement.base.bean.entity.common;

import java.io.Serializable;

public class Config implements Serializable {

    private int gpsUploadTime;
    /**
     * An int, not a boolean, so any value a caller sets is kept unchanged.
     */
    private int isAutoPatro;
    private int patrolTime;

    public int getGpsUploadTime() {
        return gpsUploadTime;
    }

    public int getIsAutoPatro() {
        return isAutoPatro;
    }

    public int getPatrolTime() {
        return patrolTime;
    }

    public void setGpsUploadTime(int gpsUploadTime) {
        this.gpsUploadTime = gpsUploadTime;
    }

    public void setIsAutoPatro(int isAutoPatro) {
        this.isAutoPatro = isAutoPatro;
    }

    public void setPatrolTime(int patrolTime) {
        this.patrolTime = patrolTime;
    }
}
