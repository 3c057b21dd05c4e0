/*
 * Maps the command text carried by notification messages to constants, each holding its text;
 * fromText scans the constants in declaration order and returns the first match, or null when the
 * text is empty or matches none.
 */
package com.meltevel.intellectualproperty.message.cmd;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 通知消息命令
 */
public enum NotificationCmd {

    /**
     * 工单消息
     */
    WorkOrderDetail("jobDetail"),

    /**
     * Its text itemsReleaseDetail does not resemble the constant name, so lookups go by the text
     * only.
     */
    ReleaseArticle("itemsReleaseDetail"),

    /**
     * 人员注册消息
     */
    MemberReg("hasNewPeopleRegApplication"),

    /**
     * 工单缴费成功
     */
    WorkOrderChargeSuccess("jobChargeSuccess"),

    /**
     * 巡查任务
     */
    PatrolTask("patrolJob"),

    /**
     * 访客预约消息
     */
    VisitorReservation("visitorCheck"),

    /**
     * 网页消息
     */
    Web("WebPage"),

    /**
     * 账号注销
     */
    AccountSignOut("accountSignOut")
    ;

    private String text;

    NotificationCmd(String text) {
        this.text = text;
    }

    /**
     * 根据文本获取消息命令
     */
    public static NotificationCmd fromText(String text) {
        if (StringUtils2.isEmpty(text)) {
            return null;
        }
        for (NotificationCmd cmd : values()) {
            if (StringUtils2.isEqual(cmd.getText(), text)) {
                return cmd;
            }
        }
        return null;
    }

    public String getText() {
        return text;
    }
}
