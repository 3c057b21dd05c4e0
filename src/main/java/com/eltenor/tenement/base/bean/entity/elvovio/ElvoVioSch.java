/*
 * Holds one patrol schedule as plain serializable fields: the names of the head, plan, staff and
 * schedule, a type name, per-week work entries and work dates, plus a start and an end timestamp.
 * The only derived value is getTimeStr, which formats both timestamps for display. Every other
 * accessor just stores or returns its field, and the setters keep list references as given,
 * without copying.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import app.format.FormatUtils;

import java.io.Serializable;
import java.util.List;

public class ElvoVioSch implements Serializable{
    private String headName; // 负责人
    private String planName; // 巡更计划
    private String pmuNames; // 巡更人员
    private String schName;  // 排班名称
    /**
     * Kept as raw long values, and nothing here checks that the start comes before the end, so
     * getTimeStr prints them in whatever order they were set.
     */
    private long scheduleEffDate; //排班开始时间
    private long scheduleExpDate; //排班结束时间
    private String typeName;  //排班类型
    /**
     * getWeekConfs returns this same list object, so changes made through the returned list are
     * seen by this schedule.
     */
    private List<String> weekConfs; // 每周工作
    private String workDates;  //工作日期

    public String getHeadName() {
        return headName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPmuNames() {
        return pmuNames;
    }

    public String getSchName() {
        return schName;
    }

    public long getScheduleEffDate() {
        return scheduleEffDate;
    }

    public long getScheduleExpDate() {
        return scheduleExpDate;
    }

    /**
     * Prints the start (scheduleEffDate) before the end (scheduleExpDate), joined by "-" (ElvoVioPlan
     * puts them in the same order, joined by "至"). Both values go through FormatUtils.formatDisplayTime.
     */
    public String getTimeStr() {
        return FormatUtils.formatDisplayTime(scheduleEffDate) + "-" +
                FormatUtils.formatDisplayTime(scheduleExpDate);
    }
    public String getTypeName() {
        return typeName;
    }

    public List<String> getWeekConfs() {
        return weekConfs;
    }

    public String getWorkDates() {
        return workDates;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPmuNames(String pmuNames) {
        this.pmuNames = pmuNames;
    }

    public void setSchName(String schName) {
        this.schName = schName;
    }

    public void setScheduleEffDate(long scheduleEffDate) {
        this.scheduleEffDate = scheduleEffDate;
    }

    public void setScheduleExpDate(long scheduleExpDate) {
        this.scheduleExpDate = scheduleExpDate;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWeekConfs(List<String> weekConfs) {
        this.weekConfs = weekConfs;
    }

    public void setWorkDates(String workDates) {
        this.workDates = workDates;
    }
}
