/*
 * Serializable set of three int settings with plain getters and setters.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;

//配置实体
public class Config implements Serializable {
    /**
     * All three are ints that read 0 when never set; this class fixes no unit for the times.
     */
    private int gpsUploadTime;
    /**
     * Stored as an int, so any value is kept as given.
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
