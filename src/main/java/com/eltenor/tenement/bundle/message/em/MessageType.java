/*
 * Lists message categories, each paired with a fixed integer code read through getVal. The codes
 * are not consecutive; for example, Alarm is 18.
 */
package com.eltenor.tenement.bundle.message.em;

public enum MessageType {
    // 工单
    WorkOrder(5),
    // 巡更
    PatrolTask(6),
    // 会员注册
    MemberReg(7),
    ReleaseArticle(8),
    // 访客预约
    VisitorReservation(16),
    // 告警
    Alarm(18),
    Dtd(28),
    Warehouse(29),
    PeFeedback(33);

    private int val;

    MessageType(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
