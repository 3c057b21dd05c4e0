/*
 * Describes one duty slot of a shift as sent in JSON: its start and end, the duty and clock times,
 * a flag for going on or off duty, and a result code. getFlagStr and getResultType turn the two
 * codes into a display label and an AttendanceResultTypeEm.
 */
package com.meltevel.intellectualproperty.bean.attendance;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.em.attendance.AttendanceResultTypeEm;

public class AttendanceClasses {

    @SerializedName("time")
    private String clockTime;

    @SerializedName("dutyTime")
    private String dutyTime;

    @SerializedName("dutyEnd")
    private String endTime;

    @SerializedName("flag")
    private int flag;

    /**
     * Whole minutes late; stays 0 when the JSON has no lateMin.
     */
    @SerializedName("lateMin")
    private int lateMinute;

    @SerializedName("result")
    private int result;

    @SerializedName("resultStr")
    private String resultStr;

    @SerializedName("dutyStart")
    private String startTime;

    public String getClockTime() {
        return clockTime;
    }

    public String getDutyTime() {
        return dutyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Flag 0 gives the on-duty label and flag 1 the off-duty label. Any other flag gives an empty
     * string, because isOnDuty and isOffDuty are then both false.
     */
    public String getFlagStr() {
        if (isOnDuty()) {
            return "上班";
        } else if (isOffDuty()) {
            return "下班";
        }
        return "";
    }

    public int getLateMinute() {
        return lateMinute;
    }

    public int getResult() {
        return result;
    }

    public String getResultStr() {
        return resultStr;
    }

    /**
     * Passes the raw result code to AttendanceResultTypeEm.fromCode, so the mapping from codes
     * lives in that enum.
     */
    public AttendanceResultTypeEm getResultType() {
        return AttendanceResultTypeEm.fromCode(result);
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isOffDuty() {
        return flag == 1;
    }

    public boolean isOnDuty() {
        return flag == 0;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLateMinute(int lateMinute) {
        this.lateMinute = lateMinute;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
