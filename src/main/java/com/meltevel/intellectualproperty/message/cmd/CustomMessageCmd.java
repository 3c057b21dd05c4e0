/*
 * Maps the command text of custom messages to enum constants; fromText returns null for empty or
 * unknown text, so callers must null-check before using the result.
 */
package com.meltevel.intellectualproperty.message.cmd;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 自定义消息命令
 */
public enum CustomMessageCmd {

    /**
     * 菜单变更
     */
    MenuChange("menuChange");

    private String text;

    CustomMessageCmd(String text) {
        this.text = text;
    }

    /**
     * 根据文本获取自定义消息命令
     */
    public static CustomMessageCmd fromText(String text) {
        if (StringUtils2.isEmpty(text)) {
            return null;
        }
        // Linear scan in declaration order; the first constant whose text matches wins.
        for (CustomMessageCmd cmd : values()) {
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
