/*
 * Holds one authorization record for a unit (date, state, unit id and name) and splits lists of
 * such records by whether authState equals 1. Both static filters copy the matching elements into
 * a fresh list in input order and leave the input list unchanged.
 */
package com.meltevel.intellectualproperty.bean.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PMAuth implements Serializable{

    /**
     * <b>过滤掉未认证的auth.</b>
     *
     * @param list 认证的数据
     * @return 已认证的数据
     */
    public static List<PMAuth> formatAuthList(List<PMAuth> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<PMAuth> pmAuths = new ArrayList<>();
        for (PMAuth auth : list) {
            if (auth.isAuth()) {
                pmAuths.add(auth);
            }
        }
        return pmAuths;
    }

    /**
     * <b>过滤掉已认证的auth.</b>
     *
     * @param list 认证的数据
     * @return 未认证的数据
     */
    public static List<PMAuth> formatNoAuthList(List<PMAuth> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<PMAuth> pmAuths = new ArrayList<>();
        for (PMAuth auth : list) {
            if (!auth.isAuth()) {
                pmAuths.add(auth);
            }
        }
        return pmAuths;
    }

    private long authDate;
    private int authState;
    private int punitId;
    private String unitName;

    public PMAuth() {
    }

    /**
     * 认证的时间
     */
    public long getAuthDate() {
        return authDate;
    }

    /**
     * 认证的状态 1：认证.
     */
    public int getAuthState() {
        return authState;
    }

    /**
     * 房屋ID
     */
    public int getPunitId() {
        return punitId;
    }

    /**
     * 房屋名称或者描述.
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * 查看是否已认证.
     */
    public boolean isAuth() {
        return authState == 1;
    }

    public void setAuthDate(long authDate) {
        this.authDate = authDate;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
