/*
 * Two check outcomes, each with an int code and a display label; getLabelList lists the labels in
 * declaration order for a picker.
 */
package com.meltevel.intellectualproperty.em.patrol2;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更检查状态
 */
public enum PatrolCheckStateEm {
    Normal(0,"\u6b63\u5e38"),AbNormal(1,"\u5f02\u5e38");

    private int code;
    private String label;

    PatrolCheckStateEm(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * A list index equals the ordinal, so position 0 maps back to Normal (code 0) and position 1
     * to AbNormal (code 1).
     */
    public static List<String> getLabelList() {
        List<String> list = new ArrayList<>();
        for(PatrolCheckStateEm em : values()){
            list.add(em.getLabel());
        }
        return list;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
