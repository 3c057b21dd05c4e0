/*
 * Row model for a form list that exposes its kind through getItemType, either a title-only row or
 * a title with a value; the one- and two-argument constructors pick the type for the caller.
 */
package com.eltenor.tenement.base.bean.entity.common;

import tree.TypedItem;

/**
 * 名    称：表单项
 */

public class FormItem implements TypedItem {
    private String title;
    private String value;
    private int itemType;

    public static final int VIEW_TITLE = 1;
    public static final int VIEW_CONTENT = 2;

    /**
     * Leaves itemType at 0, which matches neither constant until setItemType is called.
     */
    public FormItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FormItem(String title) {
        this.title = title;
        this.itemType = VIEW_TITLE;
    }

    public FormItem(String title, String value) {
        this.title = title;
        this.value = value;
        this.itemType = VIEW_CONTENT;
    }
}
