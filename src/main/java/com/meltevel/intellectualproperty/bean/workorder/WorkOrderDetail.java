/*
 * Bundles the four parts of a work-order detail: the base header, the component-based detail, the
 * processing steps and the action buttons. Each part stays null until its setter runs, so callers
 * must check process and btn before iterating them.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetail implements Serializable {

    private WorkOrderBaseInfo base;
    private WorkOrderDetailInfo detail;
    private List<WorkOrderProcess> process;
    /**
     * Action buttons; WorkOrderDetailButton.toList turns this list into its display names.
     */
    private List<WorkOrderDetailButton> btn;

    public WorkOrderBaseInfo getBase() {
        return base;
    }

    public List<WorkOrderDetailButton> getBtn() {
        return btn;
    }

    public WorkOrderDetailInfo getDetail() {
        return detail;
    }

    public List<WorkOrderProcess> getProcess() {
        return process;
    }

    public void setBase(WorkOrderBaseInfo base) {
        this.base = base;
    }

    public void setBtn(List<WorkOrderDetailButton> btn) {
        this.btn = btn;
    }

    public void setDetail(WorkOrderDetailInfo detail) {
        this.detail = detail;
    }

    public void setProcess(List<WorkOrderProcess> process) {
        this.process = process;
    }
}
