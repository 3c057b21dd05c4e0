/*
 * Search record pairing an id and display text with an arbitrary attached object.
 */
package com.eltenor.tenement.base.bean.entity.common;

/**
 * 名    称：搜索记录
 */

public class SearchItem {
    private int id;
    /**
     * Untyped, so callers must cast on read and know what was stored.
     */
    private Object obj;
    private String text;

    public int getId() {
        return id;
    }

    public Object getObj() {
        return obj;
    }

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setText(String text) {
        this.text = text;
    }
}
