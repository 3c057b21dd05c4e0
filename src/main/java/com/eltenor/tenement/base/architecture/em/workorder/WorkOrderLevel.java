/*
 * Three urgency levels, coded 1 to 3, each with a label. getStringList returns the labels in
 * declaration order, so list index i corresponds to intValue i+1. For example, index 2 is
 * HighUrgency with value 3.
 */
package com.eltenor.tenement.base.architecture.em.workorder;

import java.util.ArrayList;
import java.util.List;

public enum WorkOrderLevel {
    /**
     * 一般
     */
    Normal(1,"一般"),
    /**
     * 紧急
     */
    Urgency(2,"紧急"),
    /**
     * 特别紧急
     */
    HighUrgency(3,"特别紧急");

    private int intValue;
    private String strValue;

    WorkOrderLevel(int intValue, String strValue) {
        this.intValue = intValue;
        this.strValue = strValue;
    }

    public static List<String> getStringList() {
        List<String> list = new ArrayList<>();
        for (WorkOrderLevel level : WorkOrderLevel.values()) {
            list.add(level.getStrValue());
        }
        return list;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getStrValue() {
        return strValue;
    }
}
