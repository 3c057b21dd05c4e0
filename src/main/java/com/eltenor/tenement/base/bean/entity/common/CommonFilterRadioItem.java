package com.eltenor.tenement.base.bean.entity.common;

/**
 * One choice of a filter sheet's radio group: a value (index; -1 = all) and its label.
 */
public class CommonFilterRadioItem {
    private Long index;
    private String name;

    public CommonFilterRadioItem(Long index, String name) {
        this.index = index;
        this.name = name;
    }

    public Long getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
