/*
 * Carries an attendance calendar from JSON: three summary strings and a list of daily records.
 * buildRecordMap indexes that list by each record's date string, so getRecordMap returns null
 * until buildRecordMap has run once.
 */
package com.meltevel.intellectualproperty.bean.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceCalendar {

    @SerializedName("dutyHour")
    private String dutyStr;

    @SerializedName("lateCount")
    private String lateStr;

    @SerializedName("earlyCount")
    private String leaveStr;

    @SerializedName("list")
    private List<AttendanceCalendarRecord> recordList;

    /**
     * Keyed by each record's date string, as filled by buildRecordMap.
     */
    @Expose
    private Map<String, AttendanceCalendarRecord> recordMap;

    /**
     * Runs only while recordMap is null, so later calls keep the first map even if recordList
     * changes. Records with an empty date are left out, and when two records share a date the
     * later one in the list replaces the earlier.
     */
    public void buildRecordMap() {
        if (recordMap == null) {
            recordMap = new HashMap<>();
            for (AttendanceCalendarRecord record : recordList) {
                if (!StringUtils2.isEmpty(record.getDate())) {
                    recordMap.put(record.getDate(), record);
                }
            }
        }
    }

    public String getDutyStr() {
        return dutyStr;
    }

    public String getLateStr() {
        return lateStr;
    }

    public String getLeaveStr() {
        return leaveStr;
    }

    public List<AttendanceCalendarRecord> getRecordList() {
        return recordList;
    }

    public Map<String, AttendanceCalendarRecord> getRecordMap() {
        return recordMap;
    }

    public void setDutyStr(String dutyStr) {
        this.dutyStr = dutyStr;
    }

    public void setLateStr(String lateStr) {
        this.lateStr = lateStr;
    }

    public void setLeaveStr(String leaveStr) {
        this.leaveStr = leaveStr;
    }

    public void setRecordList(List<AttendanceCalendarRecord> recordList) {
        this.recordList = recordList;
    }

    public void setRecordMap(Map<String, AttendanceCalendarRecord> recordMap) {
        this.recordMap = recordMap;
    }
}
