/*
 * Wraps the runtime permission names to be asked for as one PermissionRequest. The array is kept
 * as passed, not copied.
 */
package com.meltevel.community.base.permission.checker;

/** Runtime permissions asked for together. */
public class PermissionGroup implements PermissionRequest {

    private final String[] permissions;

    public PermissionGroup(String[] permissions) {
        this.permissions = permissions;
    }
}
