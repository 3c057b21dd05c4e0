/*
 * Lists message categories, each carrying a fixed integer code read through getVal. The codes have
 * gaps, so ordinal() never equals getVal and cannot replace it.
 */
package com.meltevel.intellectualproperty.bean.message;

/**
 * <pre>
 * 功能描述：消息类型
 * </pre>
 */
public enum MessageType {

    /**
     * 工单
     */
    WorkOrder(5),

    /**
     * 巡更任务
     */
    PatrolTask(6),

    /**
     * 成员注册
     */
    MemberReg(7),

    ReleaseArticle(8),

    /**
     * 预约来访
     */
    VisitorReservation(16),

    /**
     * 报警
     */
    Alarm(18);

    private int val;

    public int getVal() {
        return val;
    }

    MessageType(int val) {
        this.val = val;
    }

}
