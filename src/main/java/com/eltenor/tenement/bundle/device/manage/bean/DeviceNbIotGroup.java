package com.eltenor.tenement.bundle.device.manage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An NB-IoT device group (findDeviceIotGroupList): id and name.
 */
public class DeviceNbIotGroup implements Serializable {
    private Long id;
    private String name;

    /**
     * The names in input order; empty for null input.
     */
    public static List<String> toList(List<DeviceNbIotGroup> data) {
        List<String> res = new ArrayList<>();
        if (data != null) {
            for (DeviceNbIotGroup datum : data) {
                res.add(datum.getName());
            }
        }
        return res;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
