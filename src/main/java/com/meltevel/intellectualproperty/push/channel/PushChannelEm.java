/*
 * Catalogue of push notification channels, one per kind of pending task or alert, each with a key,
 * channel id, Chinese title and description, raw sound resource and numeric code. fromCode maps an
 * incoming code back to its constant, and getDisplayName and getSoundUri supply that channel's
 * label and sound.
 */
package com.meltevel.intellectualproperty.push.channel;

import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.LanguageUtils;
import com.meltevel.intellectualproperty.push.R;

public enum PushChannelEm {

    WorkOrder("work_order", "high_custom_1", "报修工单", "收到报修工单待处理信息提醒", R.raw.work_order, 1),
    PatrolTask("patrol_task", "high_custom_2", "巡航任务", "收到巡航任务待处理信息提醒", R.raw.patrol_task, 2),
    WarningMessage("warning_message", "high_custom_3", "告警信息", "收到告警信息提醒", R.raw.warning_message, 3),
    ReleasePass("release_pass", "high_custom_4", "物品放行", "收到物品放行待审核信息提醒", R.raw.release_pass, 4),
    HouseMemberCheck("house_member", "high_custom_5", "住户审核", "收到住户待审核信息提醒", R.raw.house_member, 5);

    private String key;
    private String channelId;
    private String title;
    private String description;
    private int soundRes;
    private String soundUri;
    private int code;

    PushChannelEm(String key, String channelId, String title, String description, int soundRes, int code) {
        this.key = key;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.soundRes = soundRes;
        this.code = code;
        soundUri = "android.resource://" + AppUtils.getAppPackageName() + "/" + soundRes;
    }

    public static PushChannelEm fromCode(int tag) {
        if (tag > 0 || tag <= 99) {
            // Codes run 1 to 5, so fromCode(3) returns WarningMessage, while fromCode(7) finds no
            // match and returns null.
            for (PushChannelEm em : PushChannelEm.values()) {
                if (em.getCode() == tag) {
                    return em;
                }
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        // Outside Chinese the key is shown, e.g. "work_order" rather than the title.
        return LanguageUtils.isChinese() ? getTitle() : getKey();
    }

    public String getSoundUri() {
        return soundUri;
    }

    public String getChannelId() {
        return channelId;
    }
}
