/*
 * Lists the permission-related features the app asks for, each with a numeric id, a label and a
 * PermissionRequest checker. Six entries wrap Android manifest permissions in a PermissionGroup.
 * Bluetooth uses NoPermission and GPS uses GpsPermission instead.
 */
package com.meltevel.community.common.permission.bean;

import android.Manifest;

import com.meltevel.community.base.permission.checker.GpsPermission;
import com.meltevel.community.base.permission.checker.NoPermission;
import com.meltevel.community.base.permission.checker.PermissionGroup;
import com.meltevel.community.base.permission.checker.PermissionRequest;

public enum PermissionModule {

    Camera(1, "允许拍摄照片", new PermissionGroup(new String[]{Manifest.permission.CAMERA})),

    RecordAudio(2, "允许录制音频", new PermissionGroup(new String[]{Manifest.permission.RECORD_AUDIO})),

    FileStorage(3, "允许读取文件目录", new PermissionGroup(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})),

    OpenBlueTooth(4, "打开蓝牙", new NoPermission()),

    /**
     * Location groups both fine and coarse permissions under a single module.
     */
    GetLocation(5, "允许获取地理位置", new PermissionGroup(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})),

    OpenGPS(6, "开启定位", new GpsPermission()),

    ReadContact(7, "读取通讯录", new PermissionGroup(new String[]{Manifest.permission.READ_CONTACTS})),

    ReadPhoneState(8, "获取手机标识", new PermissionGroup(new String[]{Manifest.permission.READ_PHONE_STATE}));

    /**
     * Ids run from 1 to 8 with no repeats, and PermissionItemAdapter.indexOfModule matches rows by
     * this id rather than by the constant.
     */
    private int id;
    private String label;
    private PermissionRequest checker;

    PermissionModule(int id, String label, PermissionRequest checker) {
        this.id = id;
        this.label = label;
        this.checker = checker;
    }

    public int getId() {
        return id;
    }

    public PermissionRequest getChecker() {
        return checker;
    }

    public String getLabel() {
        return label;
    }
}
