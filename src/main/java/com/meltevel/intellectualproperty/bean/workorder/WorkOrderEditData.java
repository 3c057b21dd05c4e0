/*
 * Holds two on/off flags as ints and one service list per flag; pmanageOpen and valetOpen turn the
 * flags into booleans.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import java.io.Serializable;
import java.util.List;

public class WorkOrderEditData implements Serializable {

    /**
     * dkList : [{"busiId":179,"name":"门岗经典"},{"busiId":180,"name":"贴心代缴服务"},{"busiId":181,"name":"365管家服务"}]
     * dkOpen : 0
     * nbList : [{"busiId":250,"name":"一般保修服务"},{"busiId":251,"name":"紧急保修、户内意外损坏"},{"busiId":252,"name":"意外提醒保修"},{"busiId":253,"name":"绿化布置服务"},{"busiId":254,"name":"投诉"}]
     * nbOpen : 1
     */

    private int dkOpen;
    private int nbOpen;
    private List<WorkOrderService> dkList;
    private List<WorkOrderService> nbList;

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
     * True only when nbOpen is exactly 1; the sample's nbOpen of 1 gives true, and any other
     * value, including the default 0 when unset, gives false.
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
     * Same test on dkOpen: the sample's dkOpen of 0 gives false even though dkList has entries, so
     * the list's contents do not decide this flag.
     */
    public boolean valetOpen() {
        return dkOpen == 1;
    }
}
