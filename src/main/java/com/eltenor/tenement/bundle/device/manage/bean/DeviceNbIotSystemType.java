/*
 * Describes a system type by id, code and name, and turns a list of them into a list of names.
 * isCustom is set only through the constructor or the setter.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceNbIotSystemType {
    @SerializedName("id")
    private Long id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    /**
     * Carries no SerializedName, so Gson maps it under its own field name isCustom if that key is
     * present.
     */
    private boolean isCustom;

    /**
     * The only constructor takes all four values; the class has no no-argument constructor.
     */
    public DeviceNbIotSystemType(String name, Long id, String code, boolean isCustom) {
        this.name = name;
        this.id = id;
        this.code = code;
        this.isCustom = isCustom;
    }

    /**
     * Null or empty input gives a fresh empty list; otherwise names are copied in order, null
     * names included.
     */
    public static List<String> toList(List<DeviceNbIotSystemType> data) {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> res = new ArrayList<>();
        for (DeviceNbIotSystemType datum : data) {
            res.add(datum.getName());
        }

        return res;
    }

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
