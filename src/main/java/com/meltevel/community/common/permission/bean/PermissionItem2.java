package com.meltevel.community.common.permission.bean;

/** A row of the permission dialog: a module and whether it is granted. */
public class PermissionItem2 {

    private final PermissionModule module;
    private boolean checked;

    public PermissionItem2(PermissionModule module, boolean checked) {
        this.module = module;
        this.checked = checked;
    }

    public PermissionModule getModule() {
        return module;
    }

    public boolean isChecked() {
        return checked;
    }
}
