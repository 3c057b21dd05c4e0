/*
 * Pairs a numeric service id with a display name; lists of these make up both service groups in
 * WorkOrderEditData.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import java.io.Serializable;

public class WorkOrderService implements Serializable {

    /**
     * busiId : 179
     * name : 门岗经典
     */

    private int busiId;
    private String name;

    public int getBusiId() {
        return busiId;
    }

    public String getName() {
        return name;
    }

    public void setBusiId(int busiId) {
        this.busiId = busiId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
