/*
 * A serializable bean that holds two lists of work-order services, each with an int open flag. The
 * flags are read through two boolean helpers.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import java.io.Serializable;
import java.util.List;

public class WorkOrderEditData implements Serializable {

    public List<WorkOrderService> getDkList() {
        return dkList;
    }

    public int getDkOpen() {
        return dkOpen;
    }

    public List<WorkOrderService> getNbList() {
        return nbList;
    }

    public int getNbOpen() {
        return nbOpen;
    }

    /**
     * True only when nbOpen is exactly 1. An unset int is 0, which gives false.
     */
    public boolean pmanageOpen() {
        return nbOpen == 1;
    }

    public void setDkList(List<WorkOrderService> dkList) {
        this.dkList = dkList;
    }

    public void setDkOpen(int dkOpen) {
        this.dkOpen = dkOpen;
    }

    public void setNbList(List<WorkOrderService> nbList) {
        this.nbList = nbList;
    }

    public void setNbOpen(int nbOpen) {
        this.nbOpen = nbOpen;
    }

    /**
     * True only when dkOpen is exactly 1. Like nbOpen, it is 0 and gives false until it is set.
     */
    public boolean valetOpen() {
        return dkOpen == 1;
    }

    private List<WorkOrderService> dkList;
    private int dkOpen;
    private List<WorkOrderService> nbList;
    private int nbOpen;
}
