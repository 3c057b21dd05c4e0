/*
 * Describes an action button on a work order. key and name come from JSON, while workOrderOptType
 * is set in code and left out of fastjson output by serialize = false. The button can be passed
 * through a Parcel, which stores the enum as its ordinal, or through Java serialization.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.bean.em.workorder.WorkOrderOptType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Description：工单按钮
 */
public class WorkOrderOptButton implements Serializable, Parcelable {
    public static final Creator<WorkOrderOptButton> CREATOR = new Creator<WorkOrderOptButton>() {
        @Override
        public WorkOrderOptButton createFromParcel(Parcel in) {
            return new WorkOrderOptButton(in);
        }

        @Override
        public WorkOrderOptButton[] newArray(int size) {
            return new WorkOrderOptButton[size];
        }
    };
    //自定义操作类型
    @Expose
    @JSONField(serialize = false)//fastjson
    private WorkOrderOptType workOrderOptType;

    //操作类型
    @JSONField(name = "key")//fastjson
    @SerializedName("key")//gson
    private String key;

    //操作名称
    @JSONField(name = "name")//fastjson
    @SerializedName("name")//gson
    private String name;

    public WorkOrderOptButton() {
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public WorkOrderOptType getWorkOrderOptType() {
        return workOrderOptType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkOrderOptType(WorkOrderOptType workOrderOptType) {
        this.workOrderOptType = workOrderOptType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        // The enum is written by ordinal, with -1 standing for null. The reader indexes
        // WorkOrderOptType.values() with this number, so writer and reader need the same constant
        // order; reordering or removing constants changes what a parcel decodes to.
        dest.writeInt(this.workOrderOptType == null ? -1 : this.workOrderOptType.ordinal());
    }

    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.name = source.readString();
        int tmpWorkOrderOpt = source.readInt();
        // -1 restores null, and any other int is used directly as an index into values().
        this.workOrderOptType = tmpWorkOrderOpt == -1 ? null : WorkOrderOptType.values()[tmpWorkOrderOpt];
    }

    protected WorkOrderOptButton(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        int tmpWorkOrderOpt = in.readInt();
        this.workOrderOptType = tmpWorkOrderOpt == -1 ? null : WorkOrderOptType.values()[tmpWorkOrderOpt];
    }
}
