/*
 * Holds a user profile both as a row of the user table and as JSON read by Gson or fastjson, with
 * each field tagged with the same key for both libraries. Besides plain accessors it offers three
 * checks on the activation fields. isForceActiveMobile and isNormalActiveMobile read activeType,
 * while needActiveMobile combines mobile with isActive. Each check tests for null first, so none
 * of them throws on a partly filled User.
 */
package com.eltenor.tenement.base.db.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user")
public class User {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @SerializedName(value = "userName")
    @JSONField(name = "userName")
    @ColumnInfo(name = "user_name")
    private String userName; // 用户名称

    @SerializedName(value = "realName")
    @JSONField(name = "realName")
    @ColumnInfo(name = "real_name")
    private String realName; // 员工名称

    @SerializedName(value = "punitName")
    @JSONField(name = "punitName")
    @ColumnInfo(name = "punit_name")
    private String punitName;

    @SerializedName(value = "mobile")
    @JSONField(name = "mobile")
    @ColumnInfo(name = "mobile")
    private String mobile;

    @SerializedName(value = "depName")
    @JSONField(name = "depName")
    @ColumnInfo(name = "dep_name")
    private String depName; // 部门名称

    @SerializedName(value = "activeType")
    @JSONField(name = "activeType")
    @ColumnInfo(name = "active_type")
    private Integer activeType; // 激活方式 1:手机号一键激活;2:手机号激活且强制手机号登录

    @SerializedName(value = "alias")
    @JSONField(name = "alias")
    @ColumnInfo(name = "alias")
    private String alias; // 项目简称

    @SerializedName(value = "aliasType")
    @JSONField(name = "aliasType")
    @ColumnInfo(name = "alias_type")
    private String aliasType; // 项目简称类型

    /**
     * Read as an Integer, so a missing key stays null. needActiveMobile treats only 0 as not yet
     * active, so null yields false there.
     */
    @SerializedName(value = "isActive")
    @JSONField(name = "isActive")
    @ColumnInfo(name = "is_active")
    private Integer isActive; // 是否激活 0 未激活

    /**
     * Kept as a String rather than a number or boolean, so any comparison against it must use
     * string values.
     */
    @SerializedName(value = "isUploadSn")
    @JSONField(name = "isUploadSn")
    @ColumnInfo(name = "is_upload_sn")
    private String isUploadSn;

    @SerializedName(value = "pmRole")
    @JSONField(name = "pmRole")
    @ColumnInfo(name = "pm_role")
    private Long pmRole;

    @SerializedName(value = "pmRoleName")
    @JSONField(name = "pmRoleName")
    @ColumnInfo(name = "pm_role_name")
    private String pmRoleName;

    @SerializedName(value = "pmuid")
    @JSONField(name = "pmuid")
    @ColumnInfo(name = "pmuid")
    private Long pmuid;

    @SerializedName(value = "punitAddr")
    @JSONField(name = "punitAddr")
    @ColumnInfo(name = "punit_addr")
    private String punitAddr;

    @SerializedName(value = "punitId")
    @JSONField(name = "punitId")
    @ColumnInfo(name = "punit_id")
    private Long punitId;

    /**
     * Stored in ry_token as plain text alongside the rest of the profile.
     */
    @SerializedName(value = "ryToken")
    @JSONField(name = "ryToken")
    @ColumnInfo(name = "ry_token")
    private String ryToken; // IM AUTH token

    /**
     * JSON key tname fills the column company_name.
     */
    @SerializedName(value = "tname")
    @JSONField(name = "tname")
    @ColumnInfo(name = "company_name")
    private String companyName; // 公司名称

    @NonNull
    public Integer getActiveType() {
        return activeType;
    }

    @NonNull
    public String getAlias() {
        return alias;
    }

    @NonNull
    public String getAliasType() {
        return aliasType;
    }

    public String getCompanyName() {
        return companyName;
    }

    @NonNull
    public String getDepName() {
        return depName;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    @NonNull
    public Integer getIsActive() {
        return isActive;
    }

    @NonNull
    public String getIsUploadSn() {
        return isUploadSn;
    }

    @NonNull
    public String getMobile() {
        return mobile;
    }

    @NonNull
    public Long getPmRole() {
        return pmRole;
    }

    @NonNull
    public String getPmRoleName() {
        return pmRoleName;
    }

    @NonNull
    public Long getPmuid() {
        return pmuid;
    }

    @NonNull
    public String getPunitAddr() {
        return punitAddr;
    }

    @NonNull
    public Long getPunitId() {
        return punitId;
    }

    @NonNull
    public String getPunitName() {
        return punitName;
    }

    @NonNull
    public String getRealName() {
        return realName;
    }

    @NonNull
    public String getRyToken() {
        return ryToken;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    /**
     * Compares against 2 only after the null check, because activeType == 2 unboxes the Integer
     * and would throw on null. For example, null gives false, 2 gives true and 1 gives false.
     */
    public boolean isForceActiveMobile() {
        return activeType != null && activeType == 2;
    }

    /**
     * Uses the same unboxing guard as isForceActiveMobile but matches the value 1. The two checks
     * never both return true for one activeType.
     */
    public boolean isNormalActiveMobile() {
        return activeType != null && activeType == 1;
    }

    /**
     * Returns true only when mobile is non-empty and isActive is exactly 0. For example, an empty
     * mobile gives false whatever isActive is, and a non-empty mobile with isActive 1 or null also
     * gives false.
     */
    public boolean needActiveMobile() {

        // TextUtils.isEmpty is true for both null and a zero-length string, so either one ends the
        // check early.
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }

        // The null test comes first so that unboxing isActive for the comparison cannot throw.
        return isActive != null && isActive == 0;
    }

    /**
     * Accepts null, which both activation checks then read as neither forced nor normal.
     */
    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    public void setAlias(@NonNull String alias) {
        this.alias = alias;
    }

    public void setAliasType(@NonNull String aliasType) {
        this.aliasType = aliasType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepName(@NonNull String depName) {
        this.depName = depName;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    /**
     * Accepts null, in which case needActiveMobile returns false.
     */
    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsUploadSn(@NonNull String isUploadSn) {
        this.isUploadSn = isUploadSn;
    }

    public void setMobile(@NonNull String mobile) {
        this.mobile = mobile;
    }

    public void setPmRole(@NonNull Long pmRole) {
        this.pmRole = pmRole;
    }

    public void setPmRoleName(@NonNull String pmRoleName) {
        this.pmRoleName = pmRoleName;
    }

    public void setPmuid(@NonNull Long pmuid) {
        this.pmuid = pmuid;
    }

    public void setPunitAddr(@NonNull String punitAddr) {
        this.punitAddr = punitAddr;
    }

    public void setPunitId(@NonNull Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(@NonNull String punitName) {
        this.punitName = punitName;
    }

    public void setRealName(@NonNull String realName) {
        this.realName = realName;
    }

    public void setRyToken(@NonNull String ryToken) {
        this.ryToken = ryToken;
    }

    public void setUserName(@NonNull String userName) {
        this.userName = userName;
    }
}
