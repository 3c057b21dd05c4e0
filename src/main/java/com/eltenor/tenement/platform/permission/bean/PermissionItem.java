package com.eltenor.tenement.platform.permission.bean;

import app.startup.StartupTask;

/**
 * One line of the permission dialog: what it is for, the Android permissions it covers, and (set by
 * the service) its place in the list, whether it is granted and the controller that asks for it.
 */
public class PermissionItem {

    private final String title;
    private final String label;
    private final String[] permissions;
    private int index;
    private boolean granted;
    private StartupTask permissionController;

    public PermissionItem(String title, String label, String[] permissions) {
        this.title = title;
        this.label = label;
        this.permissions = permissions;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public StartupTask getPermissionController() {
        return permissionController;
    }

    public void setPermissionController(StartupTask permissionController) {
        this.permissionController = permissionController;
    }
}
