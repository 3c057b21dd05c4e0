package com.meltevel.community.base.permission.checker;

/** What a permission module needs before its feature works (runtime permissions or a switch). */
public interface PermissionRequest {
}
