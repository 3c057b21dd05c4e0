package com.eltenor.tenement.base.bean.entity.visitor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A kind of visitor that a project allows.
 */
public class VisitorType implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The names in list order (the visitor-type menu); null or empty input gives an empty list.
     */
    public static List<String> toList(List<VisitorType> list) {
        List<String> strings = new ArrayList<>();
        if (list != null) {
            for (VisitorType type : list) {
                strings.add(type.getName());
            }
        }
        return strings;
    }
}
