/*
 * Represents a work-group member with a mobile, a real name, a uid, a user id and an undealCount
 * figure. A static helper turns a list of members into one comma-separated name string.
 */
package com.eltenor.tenement.base.bean.entity.job;

import com.meltevel.community.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkGroup implements Serializable {


    private String mobile;
    private String realName;
    private String uid;
    private int undealCount;
    private Long userId;

    /**
     * A null or empty list returns "" without calling StringUtils. Otherwise each member's real
     * name is collected in list order and the list is passed to StringUtils.join with "," as the
     * separator.
     */
    public static String getRealNameStr(List<WorkGroup> pmus) {
        if (pmus == null || pmus.isEmpty()) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (WorkGroup pmu : pmus) {
            names.add(pmu.getRealName());
        }
        return StringUtils.join(names, ",");
    }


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

    public Long getUserId() {
        return userId;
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

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
