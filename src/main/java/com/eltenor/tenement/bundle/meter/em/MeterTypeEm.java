/*
 * Maps meter type codes 2, 3 and 4 to Water, Electricity and Gas, each with a display label.
 */
package com.eltenor.tenement.bundle.meter.em;

import java.util.ArrayList;
import java.util.List;

public enum MeterTypeEm {

    Water(2, "用水"),
    Electricity(3, "用电"),
    Gas(4, "用气");

    private int val;
    private String str;

    MeterTypeEm(int val, String str) {
        this.val = val;
        this.str = str;
    }

    /**
     * Returns a new list each call, with labels in declaration order, so index 0 is Water's label
     * and index 2 is Gas's.
     */
    public static List<String> getStringList() {
        List<String> list = new ArrayList<>();
        for (MeterTypeEm em : MeterTypeEm.values()) {
            list.add(em.str);
        }
        return list;
    }

    public String getStr() {
        return str;
    }

    public int getVal() {
        return val;
    }

    /**
     * Returns null for a null or unknown code. Codes start at 2, so valueOf(1) is null.
     */
    public static final MeterTypeEm valueOf(Integer p) {
        if (p == null) return null;
        for (MeterTypeEm em : values()) {
            if (em.getVal() == p)
                return em;
        }
        return null;
    }
}
