/*
 * Holds a user's profile, unit, role, messaging credentials and upload settings as mutable fields,
 * with getters and setters that store and return values without checks. Most fields start as empty
 * strings, so an instance from the empty constructor returns "" rather than null for them.
 * userName, isActive, mobile and depName have no initializer and start as null. Of the two full
 * constructors, the longer one sets every field, while the shorter one leaves those same four
 * fields null; both assign arguments as given, so a null argument replaces an empty-string
 * default.
 */
package com.meltevel.intellectualproperty.greendao.entity;

public class UserBean {
    /**
     * This is the only non-String field; as a wrapper Long it is null until set.
     */
    private Long id;
    private String punitId = "";
    private String punitName = "";
    private String pmuid = "";
    /**
     * Like isAdmin, isReg, isActive and isUploadSn, this flag is held as text and never
     * interpreted here, so callers compare strings rather than booleans.
     */
    private String isdm = "";
    private String pmRole = "";
    private String realName = ""; //姓名
    private String hxuser = ""; //环信用户名
    private String hxpass = ""; //环信密码
    private String hxRoomId = ""; //环信群聊roomId

    private String punitAddr = ""; // 物业地址
    private String isReg = "";
    private String yzxLoginToken = "";
    private String yzxUserId = "";
    private String yzxGroupId = "";

    private String isAdmin = "";  // 是否是管理员
    private String pmRoleName = "";

    private String alias = ""; // 手机绑定标志码
    private String aliasType = "";  // 手机标志码类型
    private String patrolTime = "";  // 上传巡更时间
    private String gpsUploadTime = "";  // GPS上传时间
    /**
     * These four fields have no empty-string default: they read null unless the longer constructor
     * or their setters assign them.
     */
    private String userName;
    private String isActive;
    private String mobile;
    private String depName;
    private String isUploadSn = "";
    private String ryToken = ""; //融云token

    /**
     * Every field keeps its initializer: "" for most, and null for id, userName, isActive, mobile
     * and depName.
     */
    public UserBean() {
    }

    public String getAlias() {

        return alias;
    }

    public String getAliasType() {

        return aliasType;
    }

    /**
     * May return null, since depName has no default and the shorter constructor never sets it.
     */
    public String getDepName() {

        return depName;
    }

    public String getGpsUploadTime() {

        return gpsUploadTime;
    }

    public String getHxRoomId() {
        return hxRoomId;
    }

    public String getHxpass() {
        return hxpass;
    }

    public String getHxuser() {
        return hxuser;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns null for an instance built by the shorter constructor, or by the empty one without a
     * later setIsActive call.
     */
    public String getIsActive() {
        return isActive;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public String getIsReg() {
        return isReg;
    }

    public String getIsUploadSn() {
        return isUploadSn;
    }

    public String getIsdm() {
        return isdm;
    }

    /**
     * Null unless set, for the same reason as getDepName.
     */
    public String getMobile() {
        return mobile;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public String getPmRole() {
        return pmRole;
    }

    public String getPmRoleName() {
        return pmRoleName;
    }

    public String getPmuid() {
        return pmuid;
    }

    public String getPunitAddr() {
        return punitAddr;
    }

    public String getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRyToken() {
        return ryToken;
    }

    /**
     * Null unless set, for the same reason as getDepName.
     */
    public String getUserName() {
        return userName;
    }

    public String getYzxGroupId() {
        return yzxGroupId;
    }

    public String getYzxLoginToken() {
        return yzxLoginToken;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }

    /**
     * Stores the value as given, including null, which then replaces the empty-string default;
     * every other setter here behaves the same way.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setGpsUploadTime(String gpsUploadTime) {
        this.gpsUploadTime = gpsUploadTime;
    }

    public void setHxRoomId(String hxRoomId) {
        this.hxRoomId = hxRoomId;
    }

    public void setHxpass(String hxpass) {
        this.hxpass = hxpass;
    }

    public void setHxuser(String hxuser) {
        this.hxuser = hxuser;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    public void setIsUploadSn(String isUploadSn) {
        this.isUploadSn = isUploadSn;
    }

    public void setIsdm(String isdm) {
        this.isdm = isdm;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public void setPmRole(String pmRole) {
        this.pmRole = pmRole;
    }

    public void setPmRoleName(String pmRoleName) {
        this.pmRoleName = pmRoleName;
    }

    public void setPmuid(String pmuid) {
        this.pmuid = pmuid;
    }

    public void setPunitAddr(String punitAddr) {
        this.punitAddr = punitAddr;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYzxGroupId(String yzxGroupId) {
        this.yzxGroupId = yzxGroupId;
    }

    public void setYzxLoginToken(String yzxLoginToken) {
        this.yzxLoginToken = yzxLoginToken;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }

    /**
     * Sets every field except isActive, userName, mobile and depName, which therefore stay null.
     * All parameters after id are Strings, so passing them in the wrong order compiles without
     * error and silently swaps values; for example, giving isUploadSn before gpsUploadTime would
     * store each in the other's field.
     */
    public UserBean(Long id, String punitId, String punitName, String pmuid, String isdm,
                    String pmRole, String realName, String hxuser, String hxpass, String hxRoomId,
                    String punitAddr, String isReg, String yzxLoginToken, String yzxUserId,
                    String yzxGroupId, String isAdmin, String pmRoleName, String alias, String aliasType,
                    String patrolTime, String gpsUploadTime, String isUploadSn, String ryToken) {
        this.id = id;
        this.punitId = punitId;
        this.punitName = punitName;
        this.pmuid = pmuid;
        this.isdm = isdm;
        this.pmRole = pmRole;
        this.realName = realName;
        this.hxuser = hxuser;
        this.hxpass = hxpass;
        this.hxRoomId = hxRoomId;
        this.punitAddr = punitAddr;
        this.isReg = isReg;
        this.yzxLoginToken = yzxLoginToken;
        this.yzxUserId = yzxUserId;
        this.yzxGroupId = yzxGroupId;
        this.isAdmin = isAdmin;
        this.pmRoleName = pmRoleName;
        this.alias = alias;
        this.aliasType = aliasType;
        this.patrolTime = patrolTime;
        this.gpsUploadTime = gpsUploadTime;
        this.isUploadSn = isUploadSn;
        this.ryToken = ryToken;

    }

    /**
     * Follows the shorter constructor's order up to gpsUploadTime, then takes isActive, userName,
     * mobile and depName, then isUploadSn and ryToken, so it is the only constructor that fills
     * all 27 fields. The two are told apart only by count: a call with 23 arguments selects the
     * shorter one and leaves those four fields null.
     */
    public UserBean(Long id, String punitId, String punitName, String pmuid, String isdm,
                    String pmRole, String realName, String hxuser, String hxpass, String hxRoomId,
                    String punitAddr, String isReg, String yzxLoginToken, String yzxUserId,
                    String yzxGroupId, String isAdmin, String pmRoleName, String alias, String aliasType,
                    String patrolTime, String gpsUploadTime, String isActive, String userName,
                    String mobile, String depName, String isUploadSn, String ryToken) {
        this.id = id;
        this.punitId = punitId;
        this.punitName = punitName;
        this.pmuid = pmuid;
        this.isdm = isdm;
        this.pmRole = pmRole;
        this.realName = realName;
        this.hxuser = hxuser;
        this.hxpass = hxpass;
        this.hxRoomId = hxRoomId;
        this.punitAddr = punitAddr;
        this.isReg = isReg;
        this.yzxLoginToken = yzxLoginToken;
        this.yzxUserId = yzxUserId;
        this.yzxGroupId = yzxGroupId;
        this.isAdmin = isAdmin;
        this.pmRoleName = pmRoleName;
        this.alias = alias;
        this.aliasType = aliasType;
        this.patrolTime = patrolTime;
        this.gpsUploadTime = gpsUploadTime;
        this.isActive = isActive;
        this.userName = userName;
        this.mobile = mobile;
        this.depName = depName;
        this.isUploadSn = isUploadSn;
        this.ryToken = ryToken;
    }


}
