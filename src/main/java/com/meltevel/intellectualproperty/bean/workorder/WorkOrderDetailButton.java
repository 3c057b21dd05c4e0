/*
 * Describes one action button on a work order as a key plus a display name, and converts a list of
 * buttons into a list of their names.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailButton implements Serializable {

    /**
     * key : comment
     * name : 评价
     */

    private String key;
    private String name;

    public WorkOrderDetailButton() {
    }

    /**
     * Copies names in list order into a new list; a null or empty input yields an empty list
     * rather than null, a null element throws on getName, and null names are kept as null entries.
     */
    public static List<String> toList(List<WorkOrderDetailButton> beans) {
        List<String> list = new ArrayList<>();
        if (beans == null || beans.isEmpty()) return list;
        for (WorkOrderDetailButton bean : beans) {
            list.add(bean.getName());
        }
        return list;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WorkOrderDetailButton(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
