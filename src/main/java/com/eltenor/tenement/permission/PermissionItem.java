/*
 * Catalogue of the runtime permission groups the app explains to users. Each constant bundles a
 * numeric code, an icon resource, a title, a description and the Android permission strings it
 * covers. All fields are fixed at construction and exposed only through getters.
 */
package com.eltenor.tenement.permission;

import android.Manifest;

import com.eltenor.tenement.R;

public enum PermissionItem {
    /**
     * The codes are distinct but do not follow declaration order, so anything ordered by code must
     * sort on getCode rather than rely on ordinal.
     */
    FileStorage(3,
            R.mipmap.ic_permission_file, "存储图片、视频等相关数据",
            "在使用中会申请存储权限，用于图片或视频的缓存和使用，降低流量消耗",
            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}),
    ReadPhoneState(6,
            R.mipmap.ic_permission_phone, "来电提醒、问题诊断",
            "在使用中会申请电话权限，获取设备信息，用于网络电话标识提醒和快速诊断问题",
            new String[] {Manifest.permission.READ_PHONE_STATE}),
    Camera(1,
            R.mipmap.ic_permission_camera, "录入业主/访客、巡航信息",
            "在使用中会申请拍照权限，用于录入业主/访客人脸信息、录单、巡航提交事项",
            new String[] {Manifest.permission.CAMERA}),
    /**
     * The only entry covering two permissions, fine and coarse location together.
     */
    GetLocation(4,
            R.mipmap.ic_permission_location, "巡航签到、绑定设备",
            "在使用中会申请定位权限，用于扫描蓝牙",
            new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
    RecordAudio(2,
            R.mipmap.ic_permission_voice, "录单时使用语音描述",
            "在使用中会申请录制音频权限，用于录单使用语音描述工单内容",
            new String[] {Manifest.permission.RECORD_AUDIO});

    private int code;
    private int image;
    private String title;
    private String label;
    private String[] permissions;

    PermissionItem(int code, int image, String title, String label, String[] permissions) {
        this.code = code;
        this.image = image;
        this.title = title;
        this.label = label;
        this.permissions = permissions;
    }

    public int getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the enum's own array rather than a copy.
     */
    public String[] getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }

}
