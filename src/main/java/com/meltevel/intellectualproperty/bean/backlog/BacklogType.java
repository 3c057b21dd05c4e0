/*
 * Lists backlog categories, each with a numeric code and a display label, and filters them by the
 * current user's permissions from AuthManager. get builds the permitted array anew on every call,
 * and getOfVal looks codes up only among those permitted types.
 */
package com.meltevel.intellectualproperty.bean.backlog;

import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;

import java.util.ArrayList;
import java.util.List;

public enum BacklogType {
    /**
     * The val codes do not follow declaration order (Article is 4, MemberReg is 3), so code must
     * compare getVal and never the ordinal.
     */
    WorkOrder(1, "待办工单"),
    Article(4, "放行审核"),
    MemberReg(3, "房屋审批"),
    VisitorReservation(6, "访客审核"),
    VisitorRecord(5, "访客记录"),
    Patrol(2, "巡航任务");

    private int val;
    private String str;

    BacklogType(int val, String str) {
        this.val = val;
        this.str = str;
    }

    /**
     * The result order is fixed as WorkOrder, Article, MemberReg, VisitorReservation, Patrol,
     * skipping any without permission. VisitorRecord is never returned.
     */
    public static BacklogType[] get() {
        AuthConfig authConfig = AuthManager.getInstance().getAuthConfig();
        List<BacklogType> backlogTypeList = new ArrayList<>();
        if (authConfig.hasPermission(AuthConstant.MyWorkOrder)) {
            backlogTypeList.add(WorkOrder);
        }
        if (authConfig.hasPermission(AuthConstant.Article_Check)) {
            backlogTypeList.add(Article);
        }
        if (authConfig.hasPermission(AuthConstant.MemberReg)) {
            backlogTypeList.add(MemberReg);
        }
        if (authConfig.hasPermission(AuthConstant.Visitor)) {
            backlogTypeList.add(VisitorReservation);
        }
        if (authConfig.hasPermission(AuthConstant.Patrol)) {
            backlogTypeList.add(Patrol);
        }
        return backlogTypeList.toArray(new BacklogType[0]);
    }

    /**
     * Returns null both for unknown codes and for types the user lacks permission for. For
     * example, getOfVal(5) is always null because VisitorRecord never appears in get.
     */
    public static BacklogType getOfVal(int v) {
        final BacklogType[] backlogTypes = get();
        for (BacklogType backlogType : backlogTypes) {
            if (backlogType.getVal() == v) {
                return backlogType;
            }
        }
        return null;
    }

    public String getStr() {
        return str;
    }

    public int getVal() {
        return val;
    }
}
