package com.meltevel.community.base.permission.checker;

/** A module that needs no runtime permission, only a switch the user turns on (Bluetooth). */
public class NoPermission implements PermissionRequest {
}
