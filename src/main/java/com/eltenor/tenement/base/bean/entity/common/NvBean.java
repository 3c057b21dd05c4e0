package com.eltenor.tenement.base.bean.entity.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A name/value pair of a server option list (patrol search types and states).
 */
public class NvBean {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The names, in the list's order, for a menu whose index picks the bean.
     */
    public static List<CharSequence> toList(List<NvBean> beans) {
        List<CharSequence> names = new ArrayList<>();
        if (beans != null) {
            for (NvBean bean : beans) {
                names.add(bean.getName());
            }
        }
        return names;
    }
}
