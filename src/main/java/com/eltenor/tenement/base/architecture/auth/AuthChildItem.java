package com.eltenor.tenement.base.architecture.auth;

import java.io.Serializable;
import java.util.List;

/**
 * A function of a module the account may use (its mark in name).
 */
public class AuthChildItem implements Serializable {

    private String name;

    /**
     * The item with this mark, or null.
     */
    public static AuthChildItem getOfName(List<AuthChildItem> items, String name) {
        if (items != null && name != null) {
            for (AuthChildItem it : items) {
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
}
