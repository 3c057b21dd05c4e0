package com.eltenor.tenement.base.bean.entity.common;

import java.io.Serializable;

/**
 * One choice of the single-choice list (/App/ActivityCommonCheckItem): its id and the text shown.
 */
public class CheckItem implements Serializable {

    private int id;
    private String name;

    public CheckItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
