/*
 * Two type constants, each with an int code and a display label, plus helpers that build label
 * lists for pickers.
 */
package com.meltevel.intellectualproperty.em.elvovio;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更管理类型
 */
public enum ElvoVioTypeEm {
    Patrol(1, "\u5de1\u66f4"),
    Facility(2, "\u5de1\u68c0");
    public int code;
    public String label;

    ElvoVioTypeEm(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Builds a new list on each call, in declaration order, so Patrol's label comes first and
     * Facility's second.
     */
    public static List<String> getLabels() {
        List<String> list = new ArrayList<>();
        for(ElvoVioTypeEm em : values()){
            list.add(em.label);
        }
        return list;
    }

    /**
     * Builds a fixed two-entry list that does not read the constants, so editing them leaves this
     * list unchanged.
     */
    public static List<String> getPointLabels() {
        List<String> list = new ArrayList<>();
        list.add("\u5de1\u68c0\u70b9");
        list.add("\u5de1\u66f4\u70b9");
        return list;
    }
}
