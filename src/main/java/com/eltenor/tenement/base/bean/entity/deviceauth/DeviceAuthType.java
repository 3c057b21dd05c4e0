package com.eltenor.tenement.base.bean.entity.deviceauth;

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
}
