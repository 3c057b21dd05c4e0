/*
 * Holds one work-group entry with a name, a mobile number, a uid and undealCount, and can be
 * passed between components through Java serialization. The strings start null and undealCount
 * starts at 0.
 */
package com.meltevel.intellectualproperty.bean.job;

import java.io.Serializable;

/**
 * 工单组
 */

public class WorkGroup implements Serializable {

    private String realName;
    private String mobile;
    private String uid;
    private int undealCount;

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getUid() {
        return uid;
    }

    public int getUndealCount() {
        return undealCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUndealCount(int undealCount) {
        this.undealCount = undealCount;
    }
}
