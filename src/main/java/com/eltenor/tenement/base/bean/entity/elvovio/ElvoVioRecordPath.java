/*
 * Describes one point passed during a record, with two independent integer codes that each have
 * their own predicates. state is the sign-in code (0 unknown, 1 not signed, 2 signed), and
 * checkState is the check result (0 unknown, 1 not checked, 2 normal, 3 abnormal). Begin and end
 * timestamps are formatted through FormatUtils.formatDisplayTime on each call. The text fields
 * stateText and checkStateText are stored apart from the codes and are never derived from them.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import app.format.FormatUtils;

import java.io.Serializable;

/**
 * 巡更巡检-记录-经过节点
 */
public class ElvoVioRecordPath implements Serializable {

    //未签到状态
    public static final int STATE_NO_SIGN = 1;

    //已签到状态
    public static final int STATE_SIGNED = 2;

    //未知状态
    public static final int STATE_UNKNOWN = 0;


    //未知状态
    public static final int CHECK_STATE_UNKNOWN = 0;

    //未检查状态
    public static final int CHECK_STATE_NO_CHECK = 1;

    //正常状态
    public static final int CHECK_STATE_NORMAL = 2;

    //异常状态
    public static final int CHECK_STATE_ABNORMAL = 3;


    private String addr;
    private long beginDate;
    /**
     * Each of its four predicates matches one constant, so exactly one is true for values 0 to 3
     * and none is true for any other value.
     */
    private int checkState;
    private String checkStateText;
    private String clockNames;
    private long endDate;
    private int id;
    private long logId;
    private String name;
    private String pointName;
    /**
     * Sign-in code independent of checkState; for 0, 1 or 2 exactly one of isUnknownState,
     * isNoSignState and isSignedState is true, and for any other value none is.
     */
    private int state;
    private String stateText;

    /**
     * Check codes 2 and 3 match ElvoVioFacility's STATE_NORMAL and STATE_ABNORMAL. Values 0 and 1
     * make both checkedNormal and checkedAbNormal false.
     */
    public boolean checkedAbNormal() {
        return checkState == CHECK_STATE_ABNORMAL;
    }

    public boolean checkedNormal() {
        return checkState == CHECK_STATE_NORMAL;
    }

    public String getAddr() {
        return addr;
    }

    public long getBeginDate() {
        return beginDate;
    }

    /**
     * Formats beginDate on each call with no zero check in this class, so an unset 0 reaches
     * FormatUtils.formatDisplayTime unchanged; getEndTimeStr does the same with endDate.
     */
    public String getBeginTimeStr() {
        return FormatUtils.formatDisplayTime(beginDate);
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
        return FormatUtils.formatDisplayTime(endDate);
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

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    public boolean isNoCheckState() {
        return checkState == CHECK_STATE_NO_CHECK;
    }

    public boolean isNoSignState() {
        return state == STATE_NO_SIGN;
    }

    public boolean isSignedState() {
        return state == STATE_SIGNED;
    }

    public boolean isUnknownCheckState() {
        return checkState == CHECK_STATE_UNKNOWN;
    }

    public boolean isUnknownState() {
        return state == STATE_UNKNOWN;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
