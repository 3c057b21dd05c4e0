/*
 * Serializable record of a device tied to an indoor unit id. It keeps the device's name, serial
 * number, model, room name, a creation time as a long, and a sort value. getCreateDateStr gives a
 * readable creation time by passing the stored long to StringUtils2.formatTime.
 */
package com.meltevel.intellectualproperty.bean.device;

import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;

public class DeviceExtension implements Serializable
{

    private String name; // 设备名称
    private String sn; // 序列号
    private int indoorId; // 室内机Id
    private String burName; // 房屋名
    private String model; // 设备型号
    /**
     * Whatever unit this long is in, it is passed straight to StringUtils2.formatTime, so it must
     * match what that method expects.
     */
    private long createDate; // 创建时间
    /**
     * A plain int with no ordering rule in this class, 0 when unset.
     */
    private int sort;

    public String getBurName()
    {
        return burName;
    }

    public long getCreateDate()
    {
        return createDate;
    }

    /**
     * Formats on each call, and a createDate that was never set, 0, is still passed to formatTime.
     */
    public String getCreateDateStr()
    {
        return StringUtils2.formatTime(createDate);
    }

    public int getIndoorId()
    {
        return indoorId;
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

    public int getSort()
    {
        return sort;
    }

    public void setBurName(String burName)
    {
        this.burName = burName;
    }

    public void setCreateDate(long createDate)
    {
        this.createDate = createDate;
    }

    public void setIndoorId(int indoorId)
    {
        this.indoorId = indoorId;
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

    public void setSort(int sort)
    {
        this.sort = sort;
    }
}
