/*
 * Maps each gender to a display label and the integer value stored for it, with lookup from that
 * value and a label list in declaration order.
 */
package com.meltevel.intellectualproperty.em.base.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:性别
 */
public enum GenderEm {
    MALE("男", 1),
    FEMALE("女", 2),
    /**
     * SECRECY uses 0, so value 0 resolves to it rather than to no match.
     */
    SECRECY("保密", 0);

    /**
     * 性别名称
     */
    public String label;
    /**
     * 性别值
     */
    public int value;

    GenderEm(String label, int value) {
        this.label = label;
        this.value = value;
    }

    /**
     * 根据性别值获取性别
     */
    public static GenderEm fromValue(int value) {
        for (GenderEm genderEm : GenderEm.values()) {
            if (value == genderEm.value) {
                return genderEm;
            }
        }
        // Values other than 0, 1 or 2 return null, so callers must handle a missing gender.
        return null;
    }

    /**
     * 获取所有性别标签
     */
    public static List<String> getLabels() {
        List<String> types = new ArrayList<>();
        for (GenderEm item : GenderEm.values()) {
            types.add(item.label);
        }
        return types;
    }

}
