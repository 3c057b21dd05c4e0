/*
 * Holds an attendance group's rules from JSON: addresses, a shift type code, and two lists of text
 * lines, one for the rules and one for late rules. getRuleStr and getLateStr each join one list
 * into a single string for display.
 */
package com.meltevel.intellectualproperty.bean.attendance;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.em.attendance.AttendanceClassesTypeEm;

import java.util.List;

public class AttendanceGroupRule {

    @SerializedName("addrs")
    private List<AttendanceAddress> addressList;

    /**
     * Raw type code; getAttendanceClassesType maps it to the enum.
     */
    @SerializedName("type")
    private int classesType;

    @SerializedName("lateArr")
    private List<String> lateList;

    @SerializedName("ruleArr")
    private List<String> ruleList;

    public List<AttendanceAddress> getAddressList() {
        return addressList;
    }

    public AttendanceClassesTypeEm getAttendanceClassesType() {
        return AttendanceClassesTypeEm.fromCode(classesType);
    }

    public int getClassesType() {
        return classesType;
    }

    public List<String> getLateList() {
        return lateList;
    }

    /**
     * Joins the late lines with a newline separator through StringUtils2.join, so two entries
     * become two lines of one string; getRuleStr does the same for ruleList.
     */
    public String getLateStr() {
        return StringUtils2.join(lateList, "\n");
    }

    public List<String> getRuleList() {
        return ruleList;
    }

    public String getRuleStr() {
        return StringUtils2.join(ruleList, "\n");
    }

    public void setAddressList(List<AttendanceAddress> addressList) {
        this.addressList = addressList;
    }

    public void setClassesType(int classesType) {
        this.classesType = classesType;
    }

    public void setLateList(List<String> lateList) {
        this.lateList = lateList;
    }

    public void setRuleList(List<String> ruleList) {
        this.ruleList = ruleList;
    }
}
