/*
 * A single row for a detail list, either a name and value pair or a bare divider, told apart by
 * the type that getItemType reports.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import tree.TypedItem;

public class GarsaRexCostDetailItem implements TypedItem {

    public static final int VIEW_CONTENT = 1; //内容
    public static final int VIEW_DIVIDER = 2; //分隔

    private String name;
    private String value;
    private int itemType;

    /**
     * The no-argument form makes a divider row that has no name or value.
     */
    public GarsaRexCostDetailItem() {
        itemType = VIEW_DIVIDER;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The two-argument form always makes a content row.
     */
    public GarsaRexCostDetailItem(String name, String value) {
        this.name = name;
        this.value = value;
        this.itemType = VIEW_CONTENT;
    }
}
