/*
 * Result of a patrol sign-in: the sign type code, the sign time and the next check point. A lookup
 * turns the stored code into its enum constant.
 */
package com.meltevel.intellectualproperty.bean.patrol2;

import com.meltevel.intellectualproperty.em.patrol2.PatrolSignTypeEm;

public class PatrolSignResult {
    //签到类型，对应 PatrolSignTypeEm 的编码
    private int signType;

    //签到时间
    private long logDate;

    //下一个打卡点
    private String nextPoint;

    public long getLogDate() {
        return logDate;
    }

    public String getNextPoint() {
        return nextPoint;
    }

    public int getSignType() {
        return signType;
    }

    /**
     * Compares the stored code with each constant's getCode in turn. Any code that matches neither
     * OnlinePatrol nor OnlineFacility returns null, so callers must handle a null result.
     */
    public PatrolSignTypeEm getSignTypeEm() {
        if (signType == PatrolSignTypeEm.OnlinePatrol.getCode()) {
            return PatrolSignTypeEm.OnlinePatrol;
        } else if (signType == PatrolSignTypeEm.OnlineFacility.getCode()) {
            return PatrolSignTypeEm.OnlineFacility;
        }
        return null;
    }

    public void setLogDate(long logDate) {
        this.logDate = logDate;
    }

    public void setNextPoint(String nextPoint) {
        this.nextPoint = nextPoint;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }
}
