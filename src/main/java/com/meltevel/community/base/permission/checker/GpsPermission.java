package com.meltevel.community.base.permission.checker;

/** A module that needs the location service switched on. */
public class GpsPermission implements PermissionRequest {
}
