/*
 * Two record states, each with an int code and a display label. toList collects the labels in
 * declaration order, so a label's index equals its code: 0 is Normal, 1 is AbNormal.
 */
package com.eltenor.tenement.base.architecture.em.patrol2;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更记录 状态
 */
public enum PatrolCheckStateEm {
    Normal(0,"正常"),
    AbNormal(1,"异常");

    private int val;
    private String str;

    PatrolCheckStateEm(int val, String str) {
        this.val = val;
        this.str = str;
    }

    /**
     * Builds a new list on each call, so callers may modify it freely.
     */
    public static List<String> toList() {
        List<String> list = new ArrayList<>();
        for (PatrolCheckStateEm em : values()) {
            list.add(em.getStr());
        }
        return list;
    }

    public String getStr() {
        return str;
    }

    public int getVal() {
        return val;
    }
}
