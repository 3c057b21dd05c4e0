package com.eltenor.tenement.base.architecture.auth;

import java.io.Serializable;
import java.util.List;

/**
 * A module the account may use (its mark in name), with the marks of its allowed functions.
 */
public class AuthParentItem implements Serializable {

    private String name;
    private List<AuthChildItem> item;

    /**
     * The item with this mark, or null.
     */
    public static AuthParentItem getOfName(List<AuthParentItem> items, String name) {
        if (items != null && name != null) {
            for (AuthParentItem it : items) {
                if (name.equals(it.getName())) {
                    return it;
                }
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AuthChildItem> getItem() {
        return item;
    }

    public void setItem(List<AuthChildItem> item) {
        this.item = item;
    }
}
