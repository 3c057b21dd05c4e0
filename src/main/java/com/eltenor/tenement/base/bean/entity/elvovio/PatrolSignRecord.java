/*
 * Holds one patrol sign-in entry: who signed, when, its type, whether it was made offline, and a
 * state code with its matching text. Integer flags become booleans by comparison with fixed
 * values.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import app.format.FormatUtils;

import java.io.Serializable;

public class PatrolSignRecord implements Serializable {


    /**
     * Only two codes are defined here. They use the same numbers as the normal and abnormal codes
     * in PatrolRecord, and any other state, such as 0 or 1, makes both isNormal and isAbNormal
     * false.
     */
    public final static int STATE_NORMAL = 2;   //正常
    public final static int STATE_ABNORMAL = 3; //异常

    private long createDate; // 巡查开始时间
    private int  id;
    private int isOffline; // 状态
    private String pmuName; // 巡查人员
    private long pmuid;
    private int state; // 状态
    /**
     * 巡查状态对应的字符串
     */
    private String stateText;
    private int type;  //巡查类型

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateTimeStr() {
        return FormatUtils.formatDisplayTime(createDate);
    }

    public int getId() {
        return id;
    }

    public int getIsOffline() {
        return isOffline;
    }

    public String getPmuName() {
        return pmuName;
    }

    public long getPmuid() {
        return pmuid;
    }

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    public int getType() {
        return type;
    }

    public boolean isAbNormal() {
        return state == STATE_ABNORMAL;
    }

    public boolean isNormal() {
        return state == STATE_NORMAL;
    }

    /**
     * Exactly 1 means offline; 0 or any other value gives false. The int field shares its name
     * with this method, while getIsOffline returns the raw code.
     */
    public boolean isOffline() {
        return isOffline == 1;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOffline(int isOffline) {
        this.isOffline = isOffline;
    }

    public void setPmuName(String pmuName) {
        this.pmuName = pmuName;
    }

    public void setPmuid(long pmuid) {
        this.pmuid = pmuid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setType(int type) {
        this.type = type;
    }
}
