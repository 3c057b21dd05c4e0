/*
 * Holds one patrol plan: its identity, label, type, run state, head, route, period, overtime and
 * work-time text, an auto-start flag, an execution mode, the schedule's effective and expiry
 * times, and member names. Setters and getters only copy fields, and the is* helpers turn the
 * integer codes into booleans by comparing them with the STATE_ constants or with 1.
 * getScheduleDateStr builds the schedule range text from which of the two times are non-zero. It
 * chooses between an empty string, a single date, or both dates joined by 至, formatting each date
 * through getScheduleEffDateStr or getScheduleExpDateStr.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import com.meltevel.intellectualproperty.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Description
 * <p>
 * 巡更计划
 */
public class ElvoVioPlan implements Serializable {
    /*计划运行状态 1-已开始 2-已暂停 3-已创建*/
    public static final int STATE_STARTED = 1;
    /**
     * Values of state tested by isStarted, isPaused and isCreated; a state of 0, the default of an
     * unset field, matches none of them.
     */
    public static final int STATE_PAUSED = 2;
    public static final int STATE_CREATED = 3;
    private int id;
    private String name;
    private int labelId;
    private String labelName;
    private int type;
    private String typeText;
    /**
     * 计划执行模式    1-校验巡更时间
     */
    private int model;
    private int state;
    private String stateText;
    private String headName;
    private String routeName;
    private String period;
    private String overtime;
    /**
     * 是否自动开启
     */
    private int autoStart;
    private String workTime;
    /**
     * Schedule bounds held as counts of seconds, since the formatters multiply by 1000 before
     * building a Date; getScheduleDateStr treats 0 as an absent bound.
     */
    private long scheduleEffDate;
    private long scheduleExpDate;
    private String preMinute;
    private String remark;
    private String pmuNames;

    public int getAutoStart() {
        return autoStart;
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

    public String getScheduleDateStr() {
        // Zero means no bound. If both are zero the result is an empty string, and if only the
        // effective time is set the result is just its date. If only the expiry is set the result
        // is just the expiry date, and if both are set it is the effective date, then 至, then the
        // expiry date.
        if (scheduleEffDate == 0 && scheduleExpDate == 0) {
            return "";
        } else if (scheduleEffDate != 0 && scheduleExpDate == 0) {
            return getScheduleEffDateStr();
        } else if (scheduleEffDate == 0 && scheduleExpDate != 0) {
            return getScheduleExpDateStr();
        } else {
            return getScheduleEffDateStr() + "至" + getScheduleExpDateStr();
        }
    }

    public long getScheduleEffDate() {
        return scheduleEffDate;
    }

    public String getScheduleEffDateStr() {
        // Seconds times 1000 gives the milliseconds Date expects, and the result is a yyyy-MM-dd
        // string. Called on 0 it still formats instant 0 rather than returning empty, which is why
        // getScheduleDateStr checks for zero before calling it.
        return DateUtils.format(new Date(scheduleEffDate * 1000), "yyyy-MM-dd");
    }

    public long getScheduleExpDate() {
        return scheduleExpDate;
    }

    public String getScheduleExpDateStr() {
        return DateUtils.format(new Date(scheduleExpDate * 1000), "yyyy-MM-dd");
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
     * 是否按照巡更时间进行校验
     */
    public boolean isValidateTime() {
        return model == 1;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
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
