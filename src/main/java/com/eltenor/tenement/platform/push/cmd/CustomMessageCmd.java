/*
 * Maps a custom push message's command string to its enum constant. getOfCmd scans values() in
 * declaration order and returns the first constant whose cmd matches by StringUtils.equals, or
 * null when StringUtils.isEmpty reports the input empty or nothing matches.
 */
package com.eltenor.tenement.platform.push.cmd;

import com.meltevel.community.common.util.StringUtils;

/**
 * 自定义
 */
public enum CustomMessageCmd {
    MenuChange("menuChange");

    private String cmd;

    /**
     *
     * @param cmd 推送内容指令
     */
    CustomMessageCmd(final String cmd) {
        this.cmd = cmd;
    }

    public static CustomMessageCmd getOfCmd(final String cmd) {
        if (StringUtils.isEmpty(cmd)) {
            return null;
        }
        final CustomMessageCmd[] commands = values();
        for (final CustomMessageCmd appMessageCmd : commands) {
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
