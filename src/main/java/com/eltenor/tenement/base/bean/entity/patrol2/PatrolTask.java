/*
 * Models one patrol task as sent by the server: fastjson or Gson fill the fields by name, and
 * annotations map the JSON keys isAdmin, isAllAuth and isHead onto the shorter fields. Integer
 * flags are exposed as booleans in which only 1 means true, and the state code is tested against
 * the four STATE constants. Timestamps held in seconds are multiplied by 1000 into a
 * java.util.Date and formatted with DateUtils2 patterns for display. Setters store values without
 * checks, and the class keeps no logic beyond these conversions.
 */
package com.eltenor.tenement.base.bean.entity.patrol2;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import com.meltevel.community.common.util.DateUtils2;
import app.format.FormatUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 巡检任务
 */
public class PatrolTask implements Serializable {

    /** 待处理 */
    public final static int STATE_PENDING = 0x1;

    /** 处理中 */
    public final static int STATE_PROCESSING = 0x2;

    /** 已处理(正常) */
    public final static int STATE_NORMAL_FINISHED = 0x3;

    /** 已处理, 有异常 */
    public final static int STATE_ABNORMAL_FINISHED = 0x4;

    /** 是否管理员角色 */
    @JSONField(name = "isAdmin")
    @SerializedName("isAdmin")
    private int admin;

    /** 是否全部权限 */
    @JSONField(name = "isAllAuth")
    @SerializedName("isAllAuth")
    private int allAuth;

    /** 已检查数量 */
    private int checkCount;

    /** 创建日期 */
    private long createDate;

    /** 创建类型, 2为临时生成 */
    private int createType;

    /** 是否自定义 */
    private int custom;

    /** 异常数量 */
    private int errorCount;

    /** 是否组长角色 */
    @JSONField(name = "isHead")
    @SerializedName("isHead")
    private int head;

    /** 组长名 */
    private String headName;

    /** 组长id */
    private int headUid;

    /** ID */
    private int id;

    /** 标签id */
    private int labelId;

    /** 标签名 */
    private String labelName;

    /** 周期 */
    private String period;

    /** 计划开始 */
    private long planBeginTime;

    /** 计划结束 */
    private long planEndTime;

    /** 计划名称 */
    private String planName;

    /** 人员名 */
    private String pmuNames;

    /** 物业id */
    private Long punitId;

    /** 实际开始 */
    private long realBeginTime;

    /** 实际结束 */
    private long realEndTime;

    /** 备注 */
    private String remark;

    /** 路线名 */
    private String routeName;

    /** 排班信息 */
    private String schInfo;

    /** 排班类型名 */
    private String schTypeName;

    /** 生效时间 */
    private long scheduleEffDate;

    /** 过期时间 */
    private long scheduleExpDate;

    /** 签到标识 */
    private String signFlag;

    /** 排序 */
    private String sortType;

    /** 状态 1待处理 2处理中 3已处理(正常) 4已处理（异常） */
    private int state;

    /** 状态文案 */
    private String stateText;

    /** 总数量 */
    private int totalCount;

    /** 任务类型 */
    private int type;

    /** 任务类型文案 */
    private String typeText;

    /** 未检查数量 */
    private int uncheckCount;

    /** 物业名 */
    private String unitName;

    /** 未签到数量 */
    private int unsignCount;

    /** 周配置 */
    private List<String> weekConfs;

    /** 工作日日期 */
    private String workDates;

    /**
     * Raw flag filled from the JSON key isAdmin; isAdmin() is the boolean view of the same field.
     */
    public int getAdmin() {
        return admin;
    }

    /**
     * Raw flag from the JSON key isAllAuth; isAllAuth() reads only 1 as having all permissions.
     */
    public int getAllAuth() {
        return allAuth;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateTimeStr() {
        // Hands createDate to FormatUtils.formatDisplayTime as stored, with no conversion to
        // milliseconds here, so the rendering depends on that helper.
        return FormatUtils.formatDisplayTime(createDate);
    }

    /** 创建类型, 2为临时生成 */
    public int getCreateType() {
        // Only the value 2 has a meaning in this class: isTempGenerated() returns true for it and
        // false for every other value.
        return createType;
    }

    public int getCustom() {
        return custom;
    }

    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Raw flag from the JSON key isHead; isHead() treats only 1 as the group-leader role.
     */
    public int getHead() {
        return head;
    }

    public String getHeadName() {
        return headName;
    }

    public int getHeadUid() {
        return headUid;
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

    public String getPeriod() {
        return period;
    }

    public long getPlanBeginTime() {
        return planBeginTime;
    }

    /** 结束日期 */
    public String getPlanEndDayStr() {
        // planEndTime holds seconds while Date takes milliseconds, hence the factor 1000; for
        // example, 90 becomes 90000 ms.
        Date date = new Date(planEndTime * 1000);
        // Date part only. getPlanEndSimpleTimeStr gives the clock part and getPlanEndTimeStr gives
        // both, each from the same conversion.
        return DateUtils2.format(date, "yyyy-MM-dd");
    }

    /** 结束时间 */
    public String getPlanEndSimpleTimeStr() {
        // Same seconds-to-milliseconds step as the day string, formatted with the pattern HH:mm.
        Date date = new Date(planEndTime * 1000);
        return DateUtils2.format(date, "HH:mm");
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanEndTimeStr() {
        // Full date and minute form used by getPlanTimeStr. A planEndTime of 0 is formatted as the
        // epoch instant rather than left blank.
        Date date = new Date(planEndTime * 1000);
        return DateUtils2.format(date, "yyyy-MM-dd HH:mm");
    }

    public String getPlanName() {
        return planName;
    }

    /** 开始日期 */
    public String getPlanStartDayStr() {
        // planBeginTime is likewise in seconds and is scaled by 1000 before the Date is built.
        Date date = new Date(planBeginTime * 1000);
        return DateUtils2.format(date, "yyyy-MM-dd");
    }

    /** 开始时间 */
    public String getPlanStartSimpleTimeStr() {
        Date date = new Date(planBeginTime * 1000);
        return DateUtils2.format(date, "HH:mm");
    }

    public String getPlanStartTimeStr() {
        // Feeds getPlanTimeStr; no zero check is applied here, unlike the real-time strings.
        Date date = new Date(planBeginTime * 1000);
        return DateUtils2.format(date, "yyyy-MM-dd HH:mm");
    }

    /** 计划日期范围 */
    public String getPlanTimeStr() {
        // Always joins both ends with " 至 ", because neither formatted part is checked for 0
        // before it is joined.
        return getPlanStartTimeStr() + " 至 " + getPlanEndTimeStr();
    }

    public String getPmuNames() {
        return pmuNames;
    }

    /**
     * A boxed Long, so it stays null unless set, whereas the primitive id fields default to 0.
     */
    public Long getPunitId() {
        return punitId;
    }

    public long getRealBeginTime() {
        return realBeginTime;
    }

    public long getRealEndTime() {
        return realEndTime;
    }

    public String getRealEndTimeStr() {
        // realEndTime is in seconds and is multiplied by 1000 for the millisecond Date.
        Date date = new Date(realEndTime * 1000);
        return DateUtils2.format(date, "yyyy-MM-dd HH:mm");
    }

    public String getRealStartTimeStr() {
        Date date = new Date(realBeginTime * 1000);
        return DateUtils2.format(date, "yyyy-MM-dd HH:mm");
    }

    public String getRealTimeStr() {
        // Neither real time is recorded, so an empty string is returned instead of two formatted
        // epoch times.
        if (realBeginTime == 0 && realEndTime == 0) {
            return "";
        }

        // Started but not finished: only the start is shown. For example, begin 60 and end 0 gives
        // just the formatted start.
        if (realEndTime == 0) {
            return getRealStartTimeStr();
        }

        // Both ends are set, giving "start 至 end". A begin of 0 with a nonzero end also reaches
        // this line and formats the start from 0.
        return getRealStartTimeStr() + " 至 " + getRealEndTimeStr();
    }

    public String getRemark() {
        return remark;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSchInfo() {
        return schInfo;
    }

    public String getSchTypeName() {
        return schTypeName;
    }

    public long getScheduleEffDate() {
        return scheduleEffDate;
    }

    public long getScheduleExpDate() {
        return scheduleExpDate;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public String getSortType() {
        return sortType;
    }

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public int getUncheckCount() {
        return uncheckCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUnsignCount() {
        return unsignCount;
    }

    public List<String> getWeekConfs() {
        return weekConfs;
    }

    public String getWorkDates() {
        return workDates;
    }

    public boolean isAbNormalFinished() {
        // State 4 means finished with anomalies; state 3 is handled by isNormalFinished.
        return state == STATE_ABNORMAL_FINISHED;
    }

    public boolean isAdmin() {
        // Only 1 counts as admin; 0 or any other code gives false.
        return admin == 1;
    }

    public boolean isAllAuth() {
        // Same rule as isAdmin: true only for the value 1.
        return allAuth == 1;
    }

    public boolean isCustomTask() {
        // custom equal to 1 marks a custom task; every other value gives false.
        return custom == 1;
    }

    /** 是否已经处理 */
    public boolean isFinished() {
        // Covers both end states: state 3 or 4 gives true, and 1, 2 or any unknown code gives
        // false.
        return isNormalFinished() || isAbNormalFinished();
    }

    public boolean isHead() {
        return head == 1;
    }

    /** 已处理(正常) */
    public boolean isNormalFinished() {
        return state == STATE_NORMAL_FINISHED;
    }

    /** 是否待处理 */
    public boolean isPending() {
        // Compares with STATE_PENDING (1). A state of 0 from an unset field matches none of the
        // four state predicates.
        return state == STATE_PENDING;
    }

    /** 是否处理中 */
    public boolean isProcessing() {
        return state == STATE_PROCESSING;
    }

    public boolean isTempGenerated() {
        // createType 2 marks a temporarily generated task; any other value gives false.
        return createType == 2;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public void setAllAuth(int allAuth) {
        this.allAuth = allAuth;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    /** 创建类型, 2为临时生成 */
    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public void setHeadUid(int headUid) {
        this.headUid = headUid;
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

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPlanBeginTime(long planBeginTime) {
        this.planBeginTime = planBeginTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPmuNames(String pmuNames) {
        this.pmuNames = pmuNames;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setRealBeginTime(long realBeginTime) {
        this.realBeginTime = realBeginTime;
    }

    public void setRealEndTime(long realEndTime) {
        this.realEndTime = realEndTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSchInfo(String schInfo) {
        this.schInfo = schInfo;
    }

    public void setSchTypeName(String schTypeName) {
        this.schTypeName = schTypeName;
    }

    public void setScheduleEffDate(long scheduleEffDate) {
        this.scheduleEffDate = scheduleEffDate;
    }

    public void setScheduleExpDate(long scheduleExpDate) {
        this.scheduleExpDate = scheduleExpDate;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setState(int state) {
        // Stored without validation. A code outside 1 to 4 makes every state predicate, including
        // isFinished, return false.
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUncheckCount(int uncheckCount) {
        this.uncheckCount = uncheckCount;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnsignCount(int unsignCount) {
        this.unsignCount = unsignCount;
    }

    public void setWeekConfs(List<String> weekConfs) {
        // Keeps the caller's list reference as is, so later changes to that list show through
        // getWeekConfs.
        this.weekConfs = weekConfs;
    }

    public void setWorkDates(String workDates) {
        this.workDates = workDates;
    }

}
