/*
 * Enumerates the kinds of pending backlog items, each pairing an integer code with a Chinese
 * display label; getOfVal maps a stored code back to its constant.
 */
package com.eltenor.tenement.base.bean.em.backlog;

public enum BacklogType {
    WorkOrder(1, "待办工单"),//工单
    Article(4, "放行审核"),//文章审核放行
    MemberReg(3, "房屋审批"),//住户注册申请
    VisitorReservation(6, "访客审核"),//访客预约
    VisitorRecord(5, "访客记录"),//访客记录
    Patrol(2, "巡航任务"),//巡航点
    ;
    private int val;
    private String label;

    BacklogType(int val, String label) {
        this.val = val;
        this.label = label;
    }

    /**
     * Scans values() linearly. The codes do not follow declaration order (WorkOrder 1, Article 4,
     * MemberReg 3), so the lookup matches on val, not ordinal. An unknown code such as 7 returns
     * null.
     */
    public static BacklogType getOfVal(int val) {
        for (BacklogType b : values()) {
            if (b.getVal() == val) {
                return b;
            }

        }
        return null;
    }

    public String getStr() {
        return label;
    }

    public int getVal() {
        return val;
    }
}
