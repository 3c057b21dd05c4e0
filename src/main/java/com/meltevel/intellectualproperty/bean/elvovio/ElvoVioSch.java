/*
 * Holds one patrol shift record: shift, type, plan and head names, work dates, member names, a
 * list of week configuration strings, and the schedule's effective and expiry times. Apart from
 * getTimeStr, the members only store and return fields, and setWeekConfs keeps the passed list
 * itself rather than a copy.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * Description
 * <p>
 * 巡更排班记录
 */
public class ElvoVioSch implements Serializable {

    private String schName;
    private String typeName;
    private String workDates;
    private String pmuNames;
    private String headName;
    /**
     * Holds whatever list setWeekConfs received, or null when it was never set.
     */
    private List<String> weekConfs;
    private long scheduleEffDate;
    private long scheduleExpDate;
    private String planName;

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
     * Joins the two bounds, each formatted by StringUtils2.formatDate, with a hyphen. Unlike
     * ElvoVioPlan.getScheduleDateStr it does not test for zero, so each bound is formatted
     * whatever its value.
     */
    public String getTimeStr() {
        return StringUtils2.formatDate(scheduleEffDate) + "-" + StringUtils2.formatDate(scheduleExpDate);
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
