/*
 * Describes one property staff member. Equality and hashing depend only on pmuid, so two instances
 * with the same pmuid count as one in sets and maps, whatever their name, department or mobile.
 */
package com.eltenor.tenement.base.bean.entity.job;

import java.io.Serializable;

/**
 * 物业人员
 */
public class PropertyMember implements Serializable {
    private Long pmuid;
    private int userOrgId;
    private String realName;
    private String depName;
    private String mobile;
    public String getDepName() {
        return depName;
    }

    @Override
    public boolean equals(Object obj) {
        // pmuid must be non-null on this object before equals or hashCode runs, because both
        // dereference it. If the argument's pmuid is null, the result is simply false.
        if (obj instanceof PropertyMember) {
            return pmuid.equals(((PropertyMember) obj).getPmuid());
        }
        return false;
    }

    public String getMobile() {
        return mobile;
    }

    public Long getPmuid() {
        return pmuid;
    }

    public String getRealName() {
        return realName;
    }

    public int getUserOrgId() {
        return userOrgId;
    }

    @Override
    public int hashCode() {
        return pmuid.hashCode();
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPmuid(Long pmuid) {
        this.pmuid = pmuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserOrgId(int userOrgId) {
        this.userOrgId = userOrgId;
    }

}
