/*
 * Holds an employee's attendance setup as read from JSON: group, shift id and type code, permitted
 * addresses, and the list of duty slots with their results. getAttendanceCount and isJoinedGroup
 * derive simple answers from these fields, and getAttendanceClassesType maps the type code through
 * AttendanceClassesTypeEm.
 */
package com.meltevel.intellectualproperty.bean.attendance;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.em.attendance.AttendanceClassesTypeEm;
import com.meltevel.intellectualproperty.em.attendance.AttendanceResultTypeEm;

import java.util.List;

public class AttendanceConfig {

    @SerializedName("addrs")
    private List<AttendanceAddress> addressList;

    @SerializedName("cid")
    private long classesId;

    @SerializedName("easLogs")
    private List<AttendanceClasses> classesList;

    @SerializedName("type")
    private int classesType;

    @SerializedName("currentTime")
    private long currentTime;

    @SerializedName("eid")
    private long employeeId;

    @SerializedName("ename")
    private String employeeName;

    @SerializedName("gid")
    private long groupId;

    @SerializedName("gname")
    private String groupName;

    public List<AttendanceAddress> getAddressList() {
        return addressList;
    }

    /**
     * Maps the raw type code through the enum's fromCode; getClassesType still returns the raw
     * int.
     */
    public AttendanceClassesTypeEm getAttendanceClassesType() {
        return AttendanceClassesTypeEm.fromCode(classesType);
    }

    /**
     * Counts the slots whose result code differs from the NotClockIn code, so a null or empty list
     * gives 0. With three slots where one was not clocked in, the result is 2.
     */
    public int getAttendanceCount() {
        int count = 0;
        if (classesList != null && !classesList.isEmpty()) {
            for (AttendanceClasses classes : classesList) {
                // Compares the int result with the enum's code, so only that one code is excluded
                // and every other code, known or not, is counted.
                if (classes.getResult() != AttendanceResultTypeEm.NotClockIn.getCode()) {
                    count++;
                }
            }
        }
        return count;
    }

    public long getClassesId() {
        return classesId;
    }

    public List<AttendanceClasses> getClassesList() {
        return classesList;
    }

    public int getClassesType() {
        return classesType;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * A group id of 0 means no group has been joined; 0 is also the value when the JSON has no
     * gid. Any negative id means the same.
     */
    public boolean isJoinedGroup() {
        return groupId > 0;
    }

    public void setAddressList(List<AttendanceAddress> addressList) {
        this.addressList = addressList;
    }

    public void setClassesId(long classesId) {
        this.classesId = classesId;
    }

    public void setClassesList(List<AttendanceClasses> classesList) {
        this.classesList = classesList;
    }

    public void setClassesType(int classesType) {
        this.classesType = classesType;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
