/*
 * Holds a user's permission list and answers whether a given AuthConstant is granted.
 * hasPermission grants everything when isAllAuth is 1. Otherwise it builds a name-keyed map from
 * authList on first use, checks the constant's parent mark, and for child constants also looks for
 * the child mark among that parent's items.
 */
package com.eltenor.tenement.base.architecture.auth;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthConfig implements Serializable {

    private Map<String, AuthParentItem> authMap;
    private List<AuthParentItem> authList;
    private int isAllAuth;

    public List<AuthParentItem> getAuthList() {
        return authList;
    }

    public Map<String, AuthParentItem> getAuthMap() {
        return authMap;
    }

    public int getIsAllAuth() {
        return isAllAuth;
    }

    /**
     * Example: for BluetoothOpenDoor it looks up parent A, then child A1 inside A's items. A map
     * supplied through setAuthMap is used as it is and never rebuilt from the list.
     */
    public boolean hasPermission(AuthConstant authConstant) {
        if (authConstant == null) {
            return false;
        }

        if (isAllAuth()) {
            return true;
        }

        if (authMap == null) {
            injectMap();
        }

        AuthParentItem parentItem = authMap.get(authConstant.getParentAuthMark());
        if (parentItem == null) {
            return false;
        } else {
            if (authConstant.isParent()) {
                return true;
            }
            return AuthChildItem.getOfName(parentItem.getItem(), authConstant.getChildAuthMark()) != null;
        }
    }

    /**
     * When two list entries share a name, the later one overwrites the earlier. A null or empty
     * list leaves an empty map, so every check that is not covered by all-auth then fails.
     */
    public void injectMap() {
        if (authMap == null) {
            authMap = new HashMap<>();
        } else {
            authMap.clear();
        }

        if (authList != null && !authList.isEmpty()) {
            for (AuthParentItem item : authList) {
                authMap.put(item.getName(), item);
            }
        }
    }

    public boolean isAllAuth() {
        return isAllAuth == 1;
    }

    public void setAuthList(List<AuthParentItem> authList) {
        this.authList = authList;
    }

    public void setAuthMap(Map<String, AuthParentItem> authMap) {
        this.authMap = authMap;
    }

    public void setIsAllAuth(int isAllAuth) {
        this.isAllAuth = isAllAuth;
    }
}
