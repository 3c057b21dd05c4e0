/*
 * Patrol task record: plan and real time ranges, check and error counts, head and team details,
 * schedule info and a numeric state. Several flags are ints where 1 means yes; the boolean helpers
 * compare them with 1, while the raw getters return the int as is. Time fields hold seconds, and
 * the string helpers multiply by 1000 to build a Date and format it as yyyy-MM-dd HH:mm. Gson
 * annotations bind the keys isHead, isAdmin and isAllAuth onto fields without the is prefix.
 */
package com.meltevel.intellectualproperty.bean.patrol2;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PatrolTask implements Serializable {

    //待执行状态
    public static final int STATE_PENDING = 1;

    //进行中状态
    public static final int STATE_PROCESSING = 2;

    //正常完成
    public static final int STATE_NORMAL_FINISHED = 3;

    //异常完成
    public static final int STATE_ABNORMAL_FINISHED = 4;

    private int id;

    //日子范围
    private String period;

    //路线名称
    private String routeName;

    //巡更签到数量
    private int checkCount;

    //签到标识
    private String signFlag;

    //排序类型
    private String sortType;

    //计划开始时间
    private long planBeginTime;

    //计划结束时间
    private long planEndTime;

    //班组人员名称
    private String pmuNames;

    //总数量
    private int totalCount;

    //标签id
    private int labelId;

    //标签名字
    private String labelName;

    //任务类型ID
    private int type;

    //任务类型
    private String typeText;

    //是否领班
    @SerializedName("isHead")
    private int head;

    //领班名称
    private String headName;

    //领班id
    private int headUid;

    //未巡更签到数量
    private int uncheckCount;

    //排班信息
    private String schInfo;

    //排班类型名称
    private String schTypeName;

    //是否管理岗
    @SerializedName("isAdmin")
    private int admin;

    //创建时间
    private long createDate;

    //排班开始日期
    private long scheduleEffDate;

    //排班结束日期
    private long scheduleExpDate;

    //实际开始时间
    private long realBeginTime;

    //实际完成时间
    private long realEndTime;

    //状态。1：待执行，2：进行中，3：正常完成，4：异常完成
    private int state;

    //状态文本
    private String stateText;

    //是否用户自建
    private int custom;

    //创建方式，2-临时生成
    private int createType;

    //巡更异常数量
    private int errorCount;

    //计划名称
    private String planName;

    //备注
    private String remark;

    //班次
    private List<String> weekConfs;

    /**
     * 班组是否拥有全部权限，1：有
     */
    @SerializedName("isAllAuth")
    private int allAuth;

    private String workDates;

    /**
     * True only when custom is exactly 1. Any other value, including an unset 0, means not custom.
     */
    public boolean isCustomTask() {
        return custom == 1;
    }

    /**
     * True only for createType 2. Every other value, including 0 when unset, returns false.
     */
    public boolean isTempGenerated() {
        return createType == 2;
    }

    public String getPeriod() {
        return period;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public String getSortType() {
        return sortType;
    }

    public long getPlanBeginTime() {
        return planBeginTime;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPmuNames() {
        return pmuNames;
    }

    public int getTotalCount() {
        return totalCount;
    }


    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public long getScheduleEffDate() {
        return scheduleEffDate;
    }

    public String getSchInfo() {
        return schInfo;
    }

    public long getRealBeginTime() {
        return realBeginTime;
    }

    public long getRealEndTime() {
        return realEndTime;
    }

    public int getState() {
        return state;
    }

    /**
     * The state helpers test exact equality with one constant each. A state outside 1 to 4 makes
     * all four helpers, and isFinished, return false.
     */
    public boolean isPending() {
        return state == STATE_PENDING;
    }

    public boolean isProcessing() {
        return state == STATE_PROCESSING;
    }

    public boolean isNormalFinished() {
        return state == STATE_NORMAL_FINISHED;
    }

    public boolean isAbNormalFinished() {
        return state == STATE_ABNORMAL_FINISHED;
    }

    /**
     * True for both normal finish (3) and abnormal finish (4). Pending, processing and unknown
     * codes give false.
     */
    public boolean isFinished() {
        return isNormalFinished() || isAbNormalFinished();
    }

    public String getStateText() {
        return stateText;
    }

    public String getRemark() {
        return remark;
    }

    public long getScheduleExpDate() {
        return scheduleExpDate;
    }

    public int getUncheckCount() {
        return uncheckCount;
    }

    public List<String> getWeekConfs() {
        return weekConfs;
    }

    /**
     * Boolean view of the isHead key: true only for 1. getHead returns the raw int.
     */
    public boolean isHead() {
        return head == 1;
    }

    public int getHead() {
        return head;
    }

    public String getSchTypeName() {
        return schTypeName;
    }

    /**
     * True only when the isAdmin value is 1.
     */
    public boolean isAdmin() {
        return admin == 1;
    }

    public int getAdmin() {
        return admin;
    }

    public int getCustom() {
        return custom;
    }

    public int getCreateType() {
        return createType;
    }

    /**
     * True only when the isAllAuth value is 1, meaning the team has every permission.
     */
    public boolean isAllAuth() {
        return allAuth == 1;
    }

    public int getAllAuth() {
        return allAuth;
    }

    public String getWorkDates() {
        return workDates;
    }

    public void setWorkDates(String workDates) {
        this.workDates = workDates;
    }

    public void setPlanBeginTime(long planBeginTime) {
        this.planBeginTime = planBeginTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public int getHeadUid() {
        return headUid;
    }

    public String getHeadName() {
        return headName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setHeadUid(int headUid) {
        this.headUid = headUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Passes createDate to StringUtils2.formatTime as is, without the ×1000 scaling that the plan
     * and real time helpers apply.
     */
    public String getCreateTimeStr() {
        return StringUtils2.formatTime(createDate);
    }

    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Joins the start and end strings with " 至 ". Both ends are always formatted, so an unset time
     * of 0 shows as the epoch instant rather than as blank.
     */
    public String getPlanTimeStr() {
        return getPlanStartTimeStr() + " 至 " + getPlanEndTimeStr();
    }

    public String getPlanStartTimeStr() {
        // Converts seconds to milliseconds. For example, a planBeginTime of 90 becomes new
        // Date(90000). The product is computed in long, so large second values do not overflow an
        // int.
        return DateUtils.format(new Date(planBeginTime * 1000), "yyyy-MM-dd HH:mm");
    }

    public String getPlanEndTimeStr() {
        return DateUtils.format(new Date(planEndTime * 1000), "yyyy-MM-dd HH:mm");
    }

    public String getRealStartTimeStr() {
        return DateUtils.format(new Date(realBeginTime * 1000), "yyyy-MM-dd HH:mm");
    }

    public String getRealEndTimeStr() {
        return DateUtils.format(new Date(realEndTime * 1000), "yyyy-MM-dd HH:mm");
    }

    /**
     * Three cases. Both times 0 gives an empty string. Only the end at 0 gives just the start.
     * Otherwise the result is "start 至 end", and a begin of 0 with a nonzero end formats the begin
     * as the epoch instant.
     */
    public String getRealTimeStr() {
        if (realBeginTime == 0 && realEndTime == 0) {
            return "";
        } else if (realEndTime == 0) {
            return getRealStartTimeStr();
        } else {
            return getRealStartTimeStr() + " 至 " + getRealEndTimeStr();
        }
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

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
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

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPmuNames(String pmuNames) {
        this.pmuNames = pmuNames;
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

    /**
     * Stores any int without checking. Values other than 1 to 4 fall outside every state helper.
     */
    public void setState(int state) {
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

    public void setWeekConfs(List<String> weekConfs) {
        this.weekConfs = weekConfs;
    }
}
