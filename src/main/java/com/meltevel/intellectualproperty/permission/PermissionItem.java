/*
 * Fixed catalogue of the app's runtime permission groups. Each constant bundles a priority number,
 * an icon resource, a Chinese title and explanation, and the Android permission names it covers.
 * The privacy screen turns values() into its list and reads the icon, title and description of
 * each.
 */
package com.meltevel.intellectualproperty.permission;

import android.Manifest;

import com.meltevel.intellectualproperty.R;

public enum PermissionItem {

    /** 存储 */
    FileStorage(3, R.mipmap.ic_permission_file, "存储图片、视频等相关数据", "在使用中会申请存储权限，用于图片或视频的缓存和使用，降低流量消耗", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
    /** 电话状态 */
    ReadPhoneState(6, R.mipmap.ic_permission_phone, "来电提醒、问题诊断", "在使用中会申请电话权限，获取设备信息，用于网络电话标识提醒和快速诊断问题", new String[]{Manifest.permission.READ_PHONE_STATE}),
    /** 相机 */
    Camera(1, R.mipmap.ic_permission_camera, "录入业主/访客、巡航信息", "在使用中会申请拍照权限，用于录入业主/访客人脸信息、录单、巡航提交事项", new String[]{Manifest.permission.CAMERA}),
    /** 定位 */
    GetLocation(4, R.mipmap.ic_permission_location, "打卡、巡航签到、绑定设备", "在使用中会申请定位权限，用于打卡和扫描蓝牙", new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
    /** 录音 */
    RecordAudio(2, R.mipmap.ic_permission_voice, "录单时使用语音描述", "在使用中会申请录制音频权限，用于录单使用语音描述工单内容", new String[]{Manifest.permission.RECORD_AUDIO}),
    /** 电话簿 */
    ReadContact(5, R.mipmap.ic_permission_contact, "录入业主/访客", "在使用中会申请读取通讯录权限，用于录入业主/访客信息时选择本地联系人快速填写信息", new String[]{Manifest.permission.READ_CONTACTS});

    /**
     * Values run 1 to 6, one per constant, and do not follow declaration order: values() yields
     * FileStorage (priority 3) first and Camera (priority 1) third.
     */
    private int priority;
    private int icon;
    private String title;
    private String description;
    /**
     * GetLocation is the only item with two names, fine and coarse location.
     */
    private String[] permissions;

    PermissionItem(int priority, int icon, String title, String description, String[] permissions) {
        this.priority = priority;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.permissions = permissions;
    }

    public int getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

}
