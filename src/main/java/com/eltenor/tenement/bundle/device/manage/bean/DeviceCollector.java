/*
 * Holds one device record that can travel both as JSON and through an Android Parcel. Parsing maps
 * keys through both fastjson and Gson annotations. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order, so a Parcel written by the first is read back by either of
 * the others. toNameList projects a list of records onto their names.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 叠加实体数据类.
 */

public class DeviceCollector implements Serializable, Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<DeviceCollector> CREATOR = new Parcelable.Creator<DeviceCollector>() {
        @Override
        public DeviceCollector createFromParcel(Parcel source) {
            return new DeviceCollector(source);
        }

        @Override
        public DeviceCollector[] newArray(int size) {
            return new DeviceCollector[size];
        }
    };

    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;

    @JSONField(name = "punitId")
    @SerializedName("punitId")
    private Long punitId;

    @JSONField(name = "sn")
    @SerializedName("sn")
    private String sn;

    @JSONField(name = "name")
    @SerializedName("name")
    private String name;

    /**
     * The JSON key simNum is stored in ibNotCardNo; the Java name differs from the wire name, so
     * both annotations must stay.
     */
    @JSONField(name = "simNum")
    @SerializedName("simNum")
    private String ibNotCardNo;

    @JSONField(name = "type")
    @SerializedName("type")
    private Integer type;

    @JSONField(name = "typeStr")
    @SerializedName("typeStr")
    private String typeStr;

    /**
     * Likewise the key createDate fills createTime.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createTime;


    /**
     * Returns a new list, empty for null or empty input, with one entry per record in order; a
     * record whose name is null adds a null entry.
     */
    public static List<String> toNameList(List<DeviceCollector> list) {
        List<String> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (DeviceCollector c : list) {
                data.add(c.getName());
            }
        }
        return data;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Returns an empty string when createTime is null or 0, so an unset date shows as blank
     * instead of being formatted; otherwise it formats the value unscaled.
     */
    public String getCreateTimeStr() {
        if (createTime == null || createTime == 0L) {
            return "";
        }
        return StringUtils.formatTime(createTime);
    }

    public String getIbNotCardNo() {
        return ibNotCardNo;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getSn() {
        return sn;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setIbNotCardNo(String ibNotCardNo) {
        this.ibNotCardNo = ibNotCardNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed fields go through writeValue so null survives the round trip, while Strings use
     * writeString. The order is id, punitId, sn, name, ibNotCardNo, type, typeStr, createTime;
     * reading must match it exactly or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.punitId);
        dest.writeString(this.sn);
        dest.writeString(this.name);
        dest.writeString(this.ibNotCardNo);
        dest.writeValue(this.type);
        dest.writeString(this.typeStr);
        dest.writeValue(this.createTime);
    }

    /**
     * Same sequence as the Parcel constructor, but fills an existing instance instead of a new
     * one.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.punitId = (Long) source.readValue(Long.class.getClassLoader());
        this.sn = source.readString();
        this.name = source.readString();
        this.ibNotCardNo = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.typeStr = source.readString();
        this.createTime = (Long) source.readValue(Long.class.getClassLoader());
    }

    public DeviceCollector() {
    }

    /**
     * Mirrors writeToParcel field by field, and the casts assume the written types; a change to
     * the order in any one of the three methods must be made in all of them.
     */
    protected DeviceCollector(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.sn = in.readString();
        this.name = in.readString();
        this.ibNotCardNo = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeStr = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
    }
}
