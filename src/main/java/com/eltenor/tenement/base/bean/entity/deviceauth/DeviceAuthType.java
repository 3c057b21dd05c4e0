package com.eltenor.tenement.base.bean.entity.deviceauth;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of device that can be registered as legal: its type code and name.
 */
public class DeviceAuthType {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The names of the types, in order, as the type menus list them. */
    public static List<String> toList(List<DeviceAuthType> types) {
        List<String> names = new ArrayList<>();
        if (types != null) {
            for (DeviceAuthType type : types) {
                names.add(type.getName());
            }
        }
        return names;
    }
}
