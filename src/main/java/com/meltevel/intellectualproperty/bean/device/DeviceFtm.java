/*
 * Serializable device record that Gson maps from JSON. It holds an id, model, name, serial number,
 * an integer online flag, creation and last online times, and a threshold string. The two times
 * arrive under the keys createDate and lastOnLineDate but live in differently named fields. The
 * Str getters format them through StringUtils2.formatTime, and isOnline turns the flag into a
 * boolean.
 */
package com.meltevel.intellectualproperty.bean.device;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;

public class DeviceFtm implements Serializable
{
    private int id; // 设备id
    private String model; // 设备型号
    private String name; // 设备名
    private String sn; // 序列号
    private int isOnLine; // 设备是否在线 1-在线
    /**
     * SerializedName makes Gson use the key createDate for this field, so renaming the field does
     * not change the JSON key.
     */
    @SerializedName(value = "createDate")
    private long createTime; // 创建时间
    @SerializedName(value = "lastOnLineDate")
    private long lastOnLineTime; // 设备最后上线时间
    /**
     * Kept as a string, and nothing here parses it into a number.
     */
    private String threshold; // 阀值

    public long getCreateTime()
    {
        return createTime;
    }

    public String getCreateTimeStr()
    {
        return StringUtils2.formatTime(createTime);
    }

    public int getId()
    {
        return id;
    }

    public int getIsOnLine()
    {
        return isOnLine;
    }

    public long getLastOnLineTime()
    {
        return lastOnLineTime;
    }

    /**
     * Formats the raw long as it is, so a time that was never set, 0, is formatted like any other
     * value.
     */
    public String getLastOnlineTimeStr()
    {
        return StringUtils2.formatTime(lastOnLineTime);
    }

    public String getModel()
    {
        return model;
    }

    public String getName()
    {
        return name;
    }

    public String getSn()
    {
        return sn;
    }

    public String getThreshold()
    {
        return threshold;
    }

    /**
     * Only 1 counts as online; an unset 0 or any other value reads as offline.
     */
    public boolean isOnline()
    {
        return isOnLine == 1;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIsOnLine(int isOnLine)
    {
        this.isOnLine = isOnLine;
    }

    public void setLastOnLineTime(long lastOnLineTime)
    {
        this.lastOnLineTime = lastOnLineTime;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSn(String sn)
    {
        this.sn = sn;
    }

    public void setThreshold(String threshold)
    {
        this.threshold = threshold;
    }
}
