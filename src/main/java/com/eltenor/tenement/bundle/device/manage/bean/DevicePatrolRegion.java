package com.eltenor.tenement.bundle.device.manage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A patrol region (getPatrolRegionList): id, its name and the name of its parent region.
 */
public class DevicePatrolRegion implements Serializable {
    private Integer id;
    private String name;
    private String pname;

    /**
     * Parent name followed by region name for each region, in input order; empty for null input.
     */
    public static List<String> toStringList(List<DevicePatrolRegion> data) {
        List<String> res = new ArrayList<>();
        if (data != null) {
            for (DevicePatrolRegion datum : data) {
                res.add((datum.getPname() == null ? "" : datum.getPname()) + datum.getName());
            }
        }
        return res;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPname() {
        return pname;
    }
}
