/*
 * Maps mode strings from call data to known video-source types. fromValue scans the constants in
 * declaration order with an exact, case-sensitive match and returns null for empty or unmatched
 * input.
 */
package com.meltevel.call.vsmode;

import com.meltevel.community.common.util.StringUtils;

public enum VsModeTypeEnum {

    VZ("vz"),
    VZS("vzs"),
    /**
     * This constant matches the string "ysy", not its own name.
     */
    EZUI("ysy"),
    NVR("nvr"),
    RongYun("rongyun");

    private String value;

    VsModeTypeEnum(String value) {
        this.value = value;
    }

    public static VsModeTypeEnum fromValue(String value) {
        if (StringUtils.isEmpty(value))
            return null;
        for (VsModeTypeEnum VsModeTypeEnum : VsModeTypeEnum.values()) {
            if (VsModeTypeEnum.value.equals(value)) {
                return VsModeTypeEnum;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
