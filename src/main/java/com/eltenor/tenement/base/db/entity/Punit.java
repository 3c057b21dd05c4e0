package com.eltenor.tenement.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "punit")
public class Punit {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    /**
     * Unlike the punitId columns in the other entities, this one is nullable, so a row can be
     * saved before the payload supplies it.
     */
    @SerializedName(value = "punitId")
    @JSONField(name = "punitId")
    @ColumnInfo(name = "punit_id")
    private Long punitId;

    /**
     * JSON key unitName lands in column name, and addr lands in address.
     */
    @SerializedName(value = "unitName")
    @JSONField(name = "unitName")
    @ColumnInfo(name = "name")
    private String name;

    @SerializedName(value = "addr")
    @JSONField(name = "addr")
    @ColumnInfo(name = "address")
    private String address;

    /**
     * unitKey is stored as given, and nothing here derives or checks it.
     */
    @SerializedName(value = "unitKey")
    @JSONField(name = "unitKey")
    @ColumnInfo(name = "unit_key")
    private String unitKey;

    public String getAddress() {
        return address;
    }

    public @NonNull Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }
}
