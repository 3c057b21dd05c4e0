/*
 * Lists the granularities a date query can use (day, month and year), each with an integer code
 * and a Chinese description.
 */
package com.eltenor.tenement.base.bean.em.common;

import java.util.ArrayList;
import java.util.List;

public  enum QueryDateTypeEm {
    Day(1, "按天"),
    Month(2, "按月"),
    Year(3, "按年"),
    ;
    private int val;
    private String descs;

    QueryDateTypeEm(int val, String descs) {
        this.val = val;
        this.descs = descs;
    }

    public String getDescs() {
        return descs;
    }

    public int getVal() {
        return val;
    }


    /**
     * Maps the given constants to their descriptions in array order, so {Day, Year} gives a
     * two-element list. An empty array gives an empty list, and a null array throws
     * NullPointerException.
     */
    public static List<String> toStringList(QueryDateTypeEm[] ems) {
        List<String> list = new ArrayList<>();
        for (QueryDateTypeEm em: ems) {
            list.add(em.getDescs());
        }
        return list;
    }
}
