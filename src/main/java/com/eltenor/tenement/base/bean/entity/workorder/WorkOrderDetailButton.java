/*
 * A key-and-name pair for one detail button, plus a static helper that reduces a list of buttons
 * to their names.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailButton {

    public WorkOrderDetailButton() {
    }

    public WorkOrderDetailButton(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Always returns a new mutable list, which is empty for null or empty input. Names keep the
     * input order and null names are copied as null. A null element in the list throws
     * NullPointerException when getName is called on it.
     */
    public static List<String> toList(List<WorkOrderDetailButton> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        for (WorkOrderDetailButton button : list) {
            result.add(button.getName());
        }
        return result;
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

    private String key;
    private String name;
}
