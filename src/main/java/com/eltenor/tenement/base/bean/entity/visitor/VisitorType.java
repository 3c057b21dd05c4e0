package com.eltenor.tenement.base.bean.entity.visitor;

import java.io.Serializable;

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
}
