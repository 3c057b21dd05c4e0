/*
 * Serializable payload holding two on/off flags, each paired with its own list of WorkOrderService
 * entries.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 维修单数据编辑接口传值
 */
public class WorkOrderEditData implements Serializable {
    private int dkOpen;
    /**
     * No initializer, so both lists are null until their setters run.
     */
    private List<WorkOrderService> dkList;
    private int nbOpen;
    private List<WorkOrderService> nbList;

    /**
     * True only when dkOpen is exactly 1; 0, 2 or any other value gives false. valetOpen applies
     * the same test to nbOpen.
     */
    public boolean pmanageOpen() {
        return dkOpen == 1;
    }

    public boolean valetOpen() {
        return nbOpen == 1;
    }

    public int getDkOpen() {
        return dkOpen;
    }

    public void setDkOpen(int dkOpen) {
        this.dkOpen = dkOpen;
    }

    public List<WorkOrderService> getDkList() {
        return dkList;
    }

    public void setDkList(List<WorkOrderService> dkList) {
        this.dkList = dkList;
    }

    public int getNbOpen() {
        return nbOpen;
    }

    public void setNbOpen(int nbOpen) {
        this.nbOpen = nbOpen;
    }

    public List<WorkOrderService> getNbList() {
        return nbList;
    }

    public void setNbList(List<WorkOrderService> nbList) {
        this.nbList = nbList;
    }
}
