/*
 * Holds a user's permission set, either an all-permissions flag or a list of parent items with
 * their children. hasPermission checks an AuthConstant against it, and the name-keyed map it uses
 * is built lazily from the list by injectMap. The class is Serializable, so instances can be
 * passed in intents or bundles.
 */
package com.meltevel.intellectualproperty.auth;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthConfig implements Serializable {

    /**
     * Only the value 1 grants everything; any other value falls back to checking the list.
     */
    private int isAllAuth;
    /**
     * Keyed by each parent item's name, which is matched against AuthConstant parent marks.
     */
    private Map<String, AuthParentItem> authMap;
    private List<AuthParentItem> authList;

    public List<AuthParentItem> getAuthList() {
        return authList;
    }

    public Map<String, AuthParentItem> getAuthMap() {
        return authMap;
    }

    public int getIsAllAuth() {
        return isAllAuth;
    }

    public boolean hasPermission(AuthConstant constant) {
        if (constant == null) {
            return false;
        }

        if (isAllAuth()) {
            return true;
        }

        // The map is built only on first use; if authList changes later, injectMap must be called
        // again, or the stale map is used.
        if (authMap == null) {
            injectMap();
        }

        AuthParentItem parentItem = authMap.get(constant.getParentAuthMark());
        if (parentItem == null) {
            return false;
        }

        if (constant.isParent()) {
            return true;
        }

        // For example, BluetoothOpenDoor needs parent "A" in the map and child "A1" among that
        // parent's items; a parent-level constant such as OpenDoor passes once "A" is found.
        return AuthChildItem.getOfName(parentItem.getItem(), constant.getChildAuthMark()) != null;
    }

    /**
     * Rebuilds the map in place; a null or empty list leaves it empty, and when names repeat, the
     * last item wins.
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
