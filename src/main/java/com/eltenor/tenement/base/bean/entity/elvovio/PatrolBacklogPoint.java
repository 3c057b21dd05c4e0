/*
 * Holds one pending patrol or inspection point that either Gson or fastjson can read from JSON,
 * with both annotations mapping to the same key names, and that can be passed between Android
 * components as a Parcelable. The numeric fields are boxed, so a value absent from the JSON stays
 * null rather than 0. The parcel format is positional: writeToParcel, readFromParcel and the
 * Parcel constructor must handle recordId, name, planName, id, type and addr in exactly that
 * order, and CREATOR rebuilds instances through the constructor.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 巡更巡检点实体
 */
public class PatrolBacklogPoint implements Parcelable {

    @SerializedName("recordId")
    @JSONField(name = "recordId")
    private Long recordId;     //巡更巡检记录id
    @SerializedName("name")
    @JSONField(name = "name")
    private String name;       //巡更点名字
    @SerializedName("planName")
    @JSONField(name = "planName")
    private String planName;   //所属计划名称
    @SerializedName("id")
    @JSONField(name = "id")
    private Long id; //巡更巡检点id
    /**
     * Compared against PatrolTypeEm values in isPatrol and isFacility; null or an unmatched value
     * makes both return false.
     */
    @SerializedName("type")
    @JSONField(name = "type")
    private Integer type;      //巡更。巡检
    @SerializedName("addr")
    @JSONField(name = "addr")
    private String addr;       //巡更点对应的地址

    public String getAddr() {
        return addr;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlanName() {
        return planName;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Integer getType() {
        return type;
    }


    /**
     * Returns 巡更 for the patrol type, 巡检 for the facility type, and an empty string for null or
     * any other value.
     */
    public String getTypeStr() {
        if (isPatrol()) {
            return "巡更";
        } else if (isFacility()) {
            return "巡检";
        }
        return "";
    }

    public boolean isFacility() {
        // The null check short-circuits, so a null type is never compared and the method returns
        // false.
        return type != null && type == PatrolTypeEm.Facility.value;
    }

    public boolean isPatrol() {
        return type != null && type == PatrolTypeEm.Patrol.value;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public PatrolBacklogPoint() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long and Integer fields because it writes a type tag
        // and can carry null, which writeLong or writeInt cannot.
        dest.writeValue(this.recordId);
        dest.writeString(this.name);
        dest.writeString(this.planName);
        dest.writeValue(this.id);
        dest.writeValue(this.type);
        dest.writeString(this.addr);
    }

    /**
     * Fills an existing instance in the same order as writeToParcel; any change to the field order
     * there must be repeated here and in the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        // The cast to Long is valid only if this slot was written by writeValue with a Long or
        // null, which is why the read order must match the write order.
        this.recordId = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.planName = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.addr = source.readString();
    }

    /**
     * Used by CREATOR; it repeats the read sequence of readFromParcel instead of calling it, so
     * the two must be kept in step.
     */
    protected PatrolBacklogPoint(Parcel in) {
        this.recordId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.planName = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addr = in.readString();
    }

    /**
     * Android uses this to recreate instances from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<PatrolBacklogPoint> CREATOR = new Creator<PatrolBacklogPoint>() {
        @Override
        public PatrolBacklogPoint createFromParcel(Parcel source) {
            return new PatrolBacklogPoint(source);
        }

        @Override
        public PatrolBacklogPoint[] newArray(int size) {
            return new PatrolBacklogPoint[size];
        }
    };
}
