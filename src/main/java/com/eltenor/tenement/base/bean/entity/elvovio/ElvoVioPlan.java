/*
 * Carries one plan's settings and schedule as a Serializable bean filled through setters. Integer
 * fields act as flags and states: autoJob and autoStart count as true only at 1, isValidateTime is
 * true only when model is 1, and state is compared against three STATE constants. The schedule
 * start and end are held as second counts that the Str getters scale to milliseconds for
 * java.util.Date and format as year-month-day through DateUtils2. getScheduleDateStr joins them
 * into one range text and leaves out whichever side is zero.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;
import java.util.Date;

public class ElvoVioPlan implements Serializable {

    /**
     * 开始状态
     */
    public static final int STATE_STARTED = 1;

    /**
     * 暂停状态
     */
    public static final int STATE_PAUSED = 2;

    /**
     * 已创建状态
     */
    public static final int STATE_CREATED = 3;


    private int autoJob;
    private int autoStart;
    private int betweenTime;
    private int busiId;
    private String busiName;
    private String headName;
    private int id;
    private int labelId;
    private String labelName;
    private int model;
    private String name;
    private String overtime;
    private String period;
    private String pmuNames;
    private String preMinute;
    private String remark;
    private String routeName;
    /**
     * Effective schedule time in seconds, with 0 meaning unset for getScheduleDateStr;
     * getScheduleEffDateStr multiplies it by 1000 because java.util.Date takes milliseconds.
     */
    private long scheduleEffDate;
    /**
     * End of the schedule in the same seconds unit, with 0 likewise treated as unset by
     * getScheduleDateStr.
     */
    private long scheduleExpDate;
    /**
     * Compared against STATE_STARTED, STATE_PAUSED and STATE_CREATED; the default 0 or any other
     * value makes isStarted, isPaused and isCreated all false.
     */
    private int state;
    private String stateText;
    private int type;
    private String typeText;
    private String workTime;

    public int getAutoJob() {
        return autoJob;
    }

    public int getAutoStart() {
        return autoStart;
    }

    public int getBetweenTime() {
        return betweenTime;
    }

    public int getBusiId() {
        return busiId;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getHeadName() {
        return headName;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getPeriod() {
        return period;
    }

    public String getPmuNames() {
        return pmuNames;
    }

    public String getPreMinute() {
        return preMinute;
    }

    public String getRemark() {
        return remark;
    }

    public String getRouteName() {
        return routeName;
    }

    /**
     * Picks one of four outputs depending on which timestamps are zero. Both zero gives an empty
     * string, only one set gives that date alone, and both set gives the two dates joined by 至.
     * For example, effective 86400 and expiry 0 takes the second branch and returns only the
     * effective date, formatted from 86400000 milliseconds.
     */
    public String getScheduleDateStr() {

        // Checked first so that neither getter below is called on a zero value, which would
        // otherwise format new Date(0).
        if (scheduleEffDate == 0 && scheduleExpDate == 0) {
            return "";
        }

        if (scheduleEffDate != 0 && scheduleExpDate == 0) {
            return getScheduleEffDateStr();
        }

        if (scheduleEffDate == 0 && scheduleExpDate != 0) {
            return getScheduleExpDateStr();
        }

        // Reached only when both values are non-zero; the two are not compared, so the start is
        // always printed first even if it is later than the end.
        return getScheduleEffDateStr() + "至" + getScheduleExpDateStr();
    }

    public long getScheduleEffDate() {
        return scheduleEffDate;
    }

    /**
     * Does no zero check of its own, so callers other than getScheduleDateStr get new Date(0)
     * formatted when the field is unset; the multiplication is done in long.
     */
    public String getScheduleEffDateStr() {
        return DateUtils2.format(new Date(scheduleEffDate * 1000), "yyyy-MM-dd");
    }

    public long getScheduleExpDate() {
        return scheduleExpDate;
    }

    /**
     * Same scaling by 1000 and the same yyyy-MM-dd pattern as getScheduleEffDateStr, applied to
     * scheduleExpDate.
     */
    public String getScheduleExpDateStr() {
        return DateUtils2.format(new Date(scheduleExpDate * 1000), "yyyy-MM-dd");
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

    public String getTypeText() {
        return typeText;
    }

    public String getWorkTime() {
        return workTime;
    }

    /**
     * Only 1 counts as enabled; 0 and any other code read as false, and isAutoStart applies the
     * same rule to autoStart.
     */
    public boolean isAutoJob() {
        return autoJob == 1;
    }

    public boolean isAutoStart() {
        return autoStart == 1;
    }

    public boolean isCreated() {
        return state == STATE_CREATED;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public boolean isStarted() {
        return state == STATE_STARTED;
    }

    /**
     * Reads only the model code, and only 1 gives true; no schedule date is compared here.
     */
    public boolean isValidateTime() {
        return model == 1;
    }

    public void setAutoJob(int autoJob) {
        this.autoJob = autoJob;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
    }

    public void setBetweenTime(int betweenTime) {
        this.betweenTime = betweenTime;
    }

    public void setBusiId(int busiId) {
        this.busiId = busiId;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPmuNames(String pmuNames) {
        this.pmuNames = pmuNames;
    }

    public void setPreMinute(String preMinute) {
        this.preMinute = preMinute;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setScheduleEffDate(long scheduleEffDate) {
        this.scheduleEffDate = scheduleEffDate;
    }

    public void setScheduleExpDate(long scheduleExpDate) {
        this.scheduleExpDate = scheduleExpDate;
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

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
