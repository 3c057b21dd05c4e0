/*
 * Maps the command string carried by a system notification push to an enum constant, each constant
 * storing the exact string it answers to. getOfCmd scans values() in declaration order and returns
 * the first constant whose cmd matches by StringUtils.equals, or null when StringUtils.isEmpty
 * reports the input empty or no constant matches.
 */
package com.eltenor.tenement.platform.push.cmd;

import com.meltevel.community.common.util.StringUtils;

public enum NotificationCmd {
    WorkOrderDetail("jobDetail"),
    ReleaseArticle("itemsReleaseDetail"),
    MemberReg("hasNewPeopleRegApplication"),
    WorkOrderChargeSuccess("jobChargeSuccess"),
    PatrolTask("patrolJob"),
    VisitorReservation("visitorCheck"),
    Web("WebPage"),
    AccountSignOut("accountSignOut"),
    CallRhWebRTC("callSyWebRTC"),
    DeviceWarning("deviceWarning"),
    Errand("errand");


    /**
     * Value that getOfCmd compares against, which often differs from the constant name
     * (CallRhWebRTC answers to "callSyWebRTC"), so look constants up by this string and not by
     * name().
     */
    private String cmd;

    /**
     * 系统通知消息
     *
     * @param cmd 系统指令
     */
    NotificationCmd(final String cmd) {
        this.cmd = cmd;
    }

    public static NotificationCmd getOfCmd(final String cmd) {
        if (StringUtils.isEmpty(cmd)) {
            return null;
        }
        final NotificationCmd[] commands = values();
        for (final NotificationCmd appMessageCmd : commands) {
            if (StringUtils.equals(appMessageCmd.getCmd(), cmd)) {
                return appMessageCmd;
            }
        }
        return null;
    }

    public String getCmd() {
        return cmd;
    }
}
