/*
 * Carries a sign-in result: the numeric sign type, a log time and the next patrol point.
 * getSignTypeEm converts the stored number back into one of two PatrolSignTypeEm constants by
 * comparing it with each constant's getValue().
 */
package com.eltenor.tenement.base.bean.entity.patrol2;

import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;

/**
 * 签到结果
 */
public class PatrolSignResult {

    /** 签到类型 {@link PatrolSignTypeEm#getValue()} */
    private int signType;

    /** 日志时间 */
    private long logDate;

    /** 下个巡检点 */
    private String nextPoint;

    public long getLogDate() {
        return logDate;
    }

    public String getNextPoint() {
        return nextPoint;
    }

    /** 签到类型 {@link PatrolSignTypeEm#getValue()} */
    public int getSignType() {
        return signType;
    }

    public PatrolSignTypeEm getSignTypeEm() {
        // Tests the two known constants in turn. A number matching neither constant falls through
        // to null, so callers of this method must handle null.
        if (signType == PatrolSignTypeEm.OnlinePatrol.getValue()) {
            return PatrolSignTypeEm.OnlinePatrol;
        } else if (signType == PatrolSignTypeEm.OnlineFacility.getValue()) {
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

    /** 签到类型 {@link PatrolSignTypeEm#getValue()} */
    public void setSignType(int signType) {
        this.signType = signType;
    }
}
