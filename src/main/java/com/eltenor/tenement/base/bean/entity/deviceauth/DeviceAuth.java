/*
 * Serializable holder for an id, a creation time, a numeric type with its ready-made text, a user
 * name and the sn value, plus a helper that turns the creation time into display text.
 */
package com.eltenor.tenement.base.bean.entity.deviceauth;

import app.format.FormatUtils;

import java.io.Serializable;

public class DeviceAuth implements Serializable {

    private long createDate;
    private long id;
    private String sn;
    private int type;
    private String typeText;
    private String userName;

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Formatting is left to the shared display-time helper and this class keeps only the raw
     * number; a createDate that was never set is 0 and is still passed through.
     */
    public String getCreateDateStr() {
        return FormatUtils.formatDisplayTime(createDate);
    }

    public long getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return this.typeText;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
