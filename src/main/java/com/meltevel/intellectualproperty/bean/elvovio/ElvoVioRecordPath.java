/*
 * Holds one point record on a patrol route. It carries record and log ids, point names, begin and
 * end times, a patrol state with its text, the names of those who clocked in, and a check-result
 * state with its text. Two independent integer codes drive the boolean helpers: state is matched
 * against the STATE_ constants and checkState against the CHECK_STATE_ constants, each with its
 * own unknown value 0. The begin and end times are stored raw and rendered through
 * StringUtils2.formatDate.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;

/**
 * Description
 * <p>
 * 巡更线路下点位记录
 */
public class ElvoVioRecordPath implements Serializable {
    /*巡更状态 1-未巡更  2-已巡更*/
    public static final int STATE_NO_SIGN = 1;
    public static final int STATE_SIGNED = 2;
    /**
     * 0 is also the default of an unset int field, so a record whose state was never set reports
     * isUnknownState as true.
     */
    public static final int STATE_UNKNOWN = 0;
    /*检查结果状态 1-未检查 2-正常 3-异常*/
    public static final int CHECK_STATE_UNKNOWN = 0;
    public static final int CHECK_STATE_NO_CHECK = 1;
    public static final int CHECK_STATE_NORMAL = 2;
    public static final int CHECK_STATE_ABNORMAL = 3;
    /*已巡更点位列表id*/
    private int id;
    /*点位名称*/
    private String name;
    /*线路点位日志id*/
    private long logId;
    /*点位名称*/
    private String pointName;
    /*开始时间*/
    private long beginDate;
    /*结束时间*/
    private long endDate;
    /*已巡更点位状态 1-未巡更  2-已巡更*/
    private int state;
    private String stateText;
    /*打卡人*/
    private String clockNames;
    /*检查结果状态 1-未检查 2-正常 3-异常*/
    private int checkState;
    private String checkStateText;

    /**
     * 检查结果是否异常
     */
    public boolean checkedAbNormal() {
        // Compares checkState only, without consulting the patrol state, so a record reports an
        // abnormal check whatever its signing state.
        return checkState == CHECK_STATE_ABNORMAL;
    }

    /**
     * 检查结果是否正常
     */
    public boolean checkedNormal() {
        return checkState == CHECK_STATE_NORMAL;
    }

    public long getBeginDate() {
        return beginDate;
    }

    /**
     * Formats beginDate with StringUtils2.formatDate, the same helper getEndTimeStr uses for
     * endDate.
     */
    public String getBeginTimeStr() {
        return StringUtils2.formatDate(beginDate);
    }

    public int getCheckState() {
        return checkState;
    }

    public String getCheckStateText() {
        return checkStateText;
    }

    public String getClockNames() {
        return clockNames;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndTimeStr() {
        return StringUtils2.formatDate(endDate);
    }

    public int getId() {
        return id;
    }

    public long getLogId() {
        return logId;
    }

    public String getName() {
        return name;
    }

    public String getPointName() {
        return pointName;
    }

    /**
     * 是否为还未检查的状态
     */
    public boolean isNoCheckState() {
        return checkState == CHECK_STATE_NO_CHECK;
    }

    /**
     * 是否为未巡更的状态
     */
    public boolean isNoSignState() {
        return state == STATE_NO_SIGN;
    }

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    /**
     * 是否为已巡更的状态
     */
    public boolean isSignedState() {
        return state == STATE_SIGNED;
    }

    /**
     * 是否为未知的检查状态
     */
    public boolean isUnknownCheckState() {
        // A checkState that was never set keeps the int default 0, so this returns true for such a
        // record.
        return checkState == CHECK_STATE_UNKNOWN;
    }

    /**
     * 是否为未知巡更状态
     */
    public boolean isUnknownState() {
        return state == STATE_UNKNOWN;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setCheckStateText(String checkStateText) {
        this.checkStateText = checkStateText;
    }

    public void setClockNames(String clockNames) {
        this.clockNames = clockNames;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }
}
