/*
 * Serializable model of one patrol task, holding its plan, route, state, schedule, point counts
 * and permission flags, plus helpers that derive display text and booleans from the raw fields.
 * The state field is compared with the four STATE_ constants by isPending, isProcessing,
 * isNormalFinished and isAbNormalFinished, and isFinished accepts either of the two finished
 * codes. The int flags allAuth, head, admin and custom become booleans by testing for exactly 1.
 * The plan and real times are read as seconds, multiplied by 1000 and formatted as yyyy-MM-dd
 * HH:mm. getRealTimeStr chooses empty text, start-only text or a range, depending on which real
 * times are zero.
 */
package com.meltevel.intellectualproperty.bean.elvoVio;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ElvoVioTask implements Serializable {

    /**
     * These are the only state codes the is* predicates match, so any other value of state makes
     * all of them, including isFinished, return false.
     */
    public static final int STATE_PENDING = 1;
    public static final int STATE_PROCESSING = 2;
    public static final int STATE_NORMAL_FINISHED = 3;
    public static final int STATE_ABNORMAL_FINISHED = 4;

    private int id;
    private int type;
    private String typeText;
    private String planName;
    private String routeName;
    private int state;
    private String stateText;
    /**
     * Plan times are in seconds, because the formatters multiply them by 1000 to get the
     * milliseconds Date expects; 90 becomes 90000 ms. The product is long arithmetic.
     */
    private long planBeginTime;
    private long planEndTime;
    /**
     * Unlike the other times, this value is passed unscaled to StringUtils2.formatTime, so its
     * unit is whatever that method expects.
     */
    private long createDate;
    private String headName;
    private String pmuNames;
    /**
     * A real time of 0 means it is not set; getRealTimeStr relies on this for both fields.
     */
    private long realBeginTime;
    private long realEndTime;
    /**
     * The total and the three point counts are stored as received, and nothing here checks that
     * the three add up to the total.
     */
    private int totalCount;
    private int checkCount;//正常点位数
    private int uncheckCount;//未签到点位数
    private int errorCount;//异常点位数
    private long scheduleEffDate;
    private long scheduleExpDate;
    private List<String> weekConfs;//工作时间
    private String workDates;//工作周期
    private String schInfo;
    private String period;//巡更周期描述
    private String sortType; //排序方式
    private String signFlag;
    private int custom;//客户任务类型 1:表示客户任务
    private int labelId; //客户类型ID
    private String labelName; //客户类型名称
    private int headUid; //区域负责人id
    /**
     * Gson fills these three fields from the JSON keys isHead, isAdmin and isAllAuth, while the
     * fields themselves keep the shorter names head, admin and allAuth.
     */
    @SerializedName("isHead")
    private int head; //是否区域负责
    @SerializedName("isAdmin")
    private int admin; //是否管理员
    @SerializedName("isAllAuth")
    private int allAuth; //是否可以查看全部巡更任务 0 -否; 1 -是
    private String schTypeName;
    private String remark;

    /**
     * True only when allAuth is exactly 1. A 0, a missing key (which stays 0) or any other number
     * gives false; the same rule holds for isHead, isAdmin and isCustomTask.
     */
    public boolean isAllAuth(){
        return allAuth == 1;
    }

    public boolean isHead(){
        return head == 1;
    }

    public boolean isAdmin(){
        return admin == 1;
    }

    public boolean isCustomTask(){
        return custom == 1;
    }

    /**
     * Builds the plan range as start text, then " 至 ", then end text, both formatted to the minute
     * by the two methods below.
     */
    public String getPlanTimeStr(){
        return getPlanStartTimeStr() + " 至 " + getPlanEndTimeStr();
    }

    public String getPlanStartTimeStr(){
        // Times are scaled from seconds to milliseconds before the Date is built, and seconds are
        // dropped by the minute-precision pattern.
        return  DateUtils.formatDate(new Date(planBeginTime * 1000),"yyyy-MM-dd HH:mm");
    }

    public String getPlanEndTimeStr(){
        return  DateUtils.formatDate(new Date(planEndTime * 1000),"yyyy-MM-dd HH:mm");
    }

    public String getCreateTimeStr(){
        return StringUtils2.formatTime(createDate);
    }

    /**
     * Both times 0 gives "". An end of 0 gives only the start text. Otherwise the full range is
     * built, so a start of 0 with a nonzero end still formats the start from 0.
     */
    public String getRealTimeStr(){
        if(realBeginTime == 0 && realEndTime == 0)
            return "";
        if(realEndTime == 0)
            return getRealStartTimeStr();
        return getRealStartTimeStr() + " 至 " + getRealEndTimeStr();
    }

    public String getRealStartTimeStr(){
        return DateUtils.formatDate(new Date(realBeginTime * 1000),"yyyy-MM-dd HH:mm");
    }

    public String getRealEndTimeStr(){
        return DateUtils.formatDate(new Date(realEndTime * 1000),"yyyy-MM-dd HH:mm");
    }

    public boolean isPending(){
        return state == STATE_PENDING;
    }

    public boolean isProcessing(){
        return state == STATE_PROCESSING;
    }

    /**
     * True for either finished code, 3 or 4; pending (1) and processing (2) give false.
     */
    public boolean isFinished(){
        return isNormalFinished() || isAbNormalFinished();
    }

    public boolean isNormalFinished(){
        return state == STATE_NORMAL_FINISHED;
    }

    public boolean isAbNormalFinished(){
        return state == STATE_ABNORMAL_FINISHED;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public long getPlanBeginTime() {
        return planBeginTime;
    }

    public void setPlanBeginTime(long planBeginTime) {
        this.planBeginTime = planBeginTime;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getPmuNames() {
        return pmuNames;
    }

    public void setPmuNames(String pmuNames) {
        this.pmuNames = pmuNames;
    }

    public long getRealBeginTime() {
        return realBeginTime;
    }

    public void setRealBeginTime(long realBeginTime) {
        this.realBeginTime = realBeginTime;
    }

    public long getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(long realEndTime) {
        this.realEndTime = realEndTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public int getUncheckCount() {
        return uncheckCount;
    }

    public void setUncheckCount(int uncheckCount) {
        this.uncheckCount = uncheckCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public long getScheduleEffDate() {
        return scheduleEffDate;
    }

    public void setScheduleEffDate(long scheduleEffDate) {
        this.scheduleEffDate = scheduleEffDate;
    }

    public long getScheduleExpDate() {
        return scheduleExpDate;
    }

    public void setScheduleExpDate(long scheduleExpDate) {
        this.scheduleExpDate = scheduleExpDate;
    }

    public String getSchTypeName() {
        return schTypeName;
    }

    public void setSchTypeName(String schTypeName) {
        this.schTypeName = schTypeName;
    }

    public List<String> getWeekConfs() {
        return weekConfs;
    }

    public void setWeekConfs(List<String> weekConfs) {
        this.weekConfs = weekConfs;
    }

    public String getWorkDates() {
        return workDates;
    }

    public void setWorkDates(String workDates) {
        this.workDates = workDates;
    }

    public String getSchInfo() {
        return schInfo;
    }

    public void setSchInfo(String schInfo) {
        this.schInfo = schInfo;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getHeadUid() {
        return headUid;
    }

    public void setHeadUid(int headUid) {
        this.headUid = headUid;
    }

    /**
     * Returns the raw int that isHead tests for 1, so callers that need the stored number use this
     * getter instead of the boolean.
     */
    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public int getAllAuth() {
        return allAuth;
    }

    public void setAllAuth(int allAuth) {
        this.allAuth = allAuth;
    }

    /**
     * The label id and name come from separate fields and are not kept in step with each other or
     * with custom here.
     */
    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

}
