/*
 * Holds one log entry of a job as a Serializable bean: ids, creation time, content, a name, role
 * and mobile, a real name, and two flags for selection and visibility. All numeric fields are
 * primitive longs, so unset values read as 0 rather than null. The members are plain accessors,
 * plus a toString for debugging output.
 */
package com.eltenor.tenement.base.bean.entity.job;

import java.io.Serializable;

public class JobLog implements Serializable {
    private long pmid;
    /**
     * Kept as a raw long; this class does no date formatting, unlike JobTrack, which formats its
     * own time.
     */
    private long createDate;
    private String content;
    private String mobile;
    private long pmuid;
    private long pmRole;
    private String pmName;
    private long id;
    private String realName;
    /**
     * The accessors for these flags are named isSelected/setSelected and isShow/setShow, so tools
     * that derive JavaBean property names from accessors see selected and show.
     */
    private boolean isSelected;
    private boolean isShow;

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPmName() {
        return pmName;
    }

    public long getPmRole() {
        return pmRole;
    }

    public long getPmid() {
        return pmid;
    }

    public long getPmuid() {
        return pmuid;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public void setPmRole(long pmRole) {
        this.pmRole = pmRole;
    }

    public void setPmid(long pmid) {
        this.pmid = pmid;
    }

    public void setPmuid(long pmuid) {
        this.pmuid = pmuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Lists every field except isShow, starting with id and pmuid, with String values in single
     * quotes; a null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "JobLog{" +
                "id=" + id +
                ", pmuid=" + pmuid +
                ", pmid=" + pmid +
                ", content='" + content + '\'' +
                ", createDate=" + createDate +
                ", pmRole=" + pmRole +
                ", pmName='" + pmName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realName='" + realName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
