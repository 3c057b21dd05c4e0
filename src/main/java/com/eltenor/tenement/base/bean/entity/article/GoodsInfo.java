package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;

/**
 * One kind of goods of a release pass: its name and count.
 */
public class GoodsInfo implements Serializable {

    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
