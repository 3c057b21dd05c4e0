package com.eltenor.tenement.platform.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.platform.room.em.HouseItemType;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * {
 * "burId": 4, // 房间id
 * "burName":"小1001", // 房号名称
 * "burCode":"0011001198", // 房号编码
 * "isArrearage":1, // 欠费状态 1 欠费 0正常
 * "isRegister":0 // 是否绑定 1 绑定 0 未绑定
 * "lastRecorderDate":0 时间戳单位秒
 * }
 */
public class Room implements Parcelable {
    /**
     * JSON keys are mapped for both Gson and fastjson. A rename must update both annotations, or
     * one parser silently drops the field.
     */
    @SerializedName("burId")
    @JSONField(name = "burId")
    private Long id;

    @SerializedName("burName")
    @JSONField(name = "burName")
    private String name;

    @SerializedName("burCode")
    @JSONField(name = "burCode")
    private String code;

    /**
     * 欠费状态 1 欠费 0正常
     */
    @SerializedName("isArrearage")
    @JSONField(name = "isArrearage")
    private Integer isArrears;

    /**
     * 是否绑定 1 绑定 0 未绑定
     */
    @SerializedName("isRegister")
    @JSONField(name = "isRegister")
    private Integer isMeter;


    /**
     * 最近抄表时间
     */
    private Long lastRecorderDate;

    public Room() {
    }

    /**
     * 房间列表转Item列表
     *
     * @param itemList
     */
    public static List<HouseItem> toHouseItemList(List<Room> itemList) {
        // Null or empty input gives a new empty list, never null.
        if (itemList == null || itemList.isEmpty()) {
            return new ArrayList<>();
        }
        List<HouseItem> houseItemList = new ArrayList<>();
        for (Room item : itemList) {
            HouseItem houseItem = new HouseItem();
            houseItem.setId(item.getId());
            houseItem.setTitle(item.getName());
            // The combined case must be tested first; otherwise the ARREARS branch would take
            // rooms that are also flagged as meter.
            if (item.isArrears() && item.isMeter()) {
                houseItem.setType(HouseItemType.ARREARS_METER);
            } else if (item.isArrears()) {
                houseItem.setType(HouseItemType.ARREARS);
            } else if (item.isMeter()) {
                houseItem.setType(HouseItemType.METER);
            } else {
                houseItem.setType(HouseItemType.ROOM);
            }
            houseItemList.add(houseItem);
        }
        return houseItemList;
    }

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsArrears() {
        return isArrears;
    }

    public Integer getIsMeter() {
        return isMeter;
    }

    public String getName() {
        return name;
    }

    public boolean isArrears() {
        // Only the value exactly 1 counts as true; null, 0 or any other number is false.
        return this.isArrears != null && this.isArrears == 1;
    }

    public boolean isMeter() {
        // Same rule as isArrears: only exactly 1 is true, and null is false.
        return this.isMeter != null && this.isMeter == 1;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsArrears(Integer isArrears) {
        this.isArrears = isArrears;
    }

    public void setIsMeter(Integer isMeter) {
        this.isMeter = isMeter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLastRecorderDate() {
        return lastRecorderDate;
    }

    public String getLastRecorderDateStr() {
        // Null or 0 means no reading and gives an empty string.
        if (this.lastRecorderDate == null || this.lastRecorderDate == 0) {
            return "";
        }
        // The field holds seconds and is multiplied by 1000 for milliseconds, e.g. 86400 becomes
        // 86400000.
        return DateUtils2.format(lastRecorderDate * 1000L, "yyyy-MM-dd");
    }

    public void setLastRecorderDate(Long lastRecorderDate) {
        this.lastRecorderDate = lastRecorderDate;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, code, isArrears, isMeter, lastRecorderDate. writeValue keeps
        // nulls for the boxed fields, and both readers must follow this order.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeValue(this.isArrears);
        dest.writeValue(this.isMeter);
        dest.writeValue(this.lastRecorderDate);
    }

    /**
     * Describe the kinds of special objects contained in the marshalled representation.
     *
     * @return always <code>0</code>
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 从Parcel 读取字段到当前 @{@linkplain Room}对象
     */
    public void readFromParcel(Parcel source) {
        // This mirrors the Parcel constructor field for field; keep the two in sync.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.code = source.readString();
        this.isArrears = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isMeter = (Integer) source.readValue(Integer.class.getClassLoader());
        this.lastRecorderDate = (Long) source.readValue(Long.class.getClassLoader());
    }

    protected Room(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.code = in.readString();
        this.isArrears = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMeter = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastRecorderDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        /**
         * 创建序列化对象
         *
         * @param source 通过{@link Room#writeToParcel(Parcel, int) writeToParcel} 写入的序列化对象
         */
        @Override
        public Room createFromParcel(Parcel source) {
            return new Room(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
