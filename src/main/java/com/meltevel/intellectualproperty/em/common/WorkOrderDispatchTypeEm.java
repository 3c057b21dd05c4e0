/*
 * Distinguishes dispatching a work order from transferring it, stored as 0 and 1.
 */
package com.meltevel.intellectualproperty.em.common;

/**
 * Function: 工单派发类型
 */

public enum WorkOrderDispatchTypeEm {

    Dispatch(0),
    Transfer(1);

    private int value;

    WorkOrderDispatchTypeEm(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static WorkOrderDispatchTypeEm fromValue(int value) {
        for (WorkOrderDispatchTypeEm item:WorkOrderDispatchTypeEm.values()){
            if (item.getValue() == value)
                return item;
        }
        // Any unmatched value falls back to Dispatch instead of null, so a value of 5 reads as a
        // dispatch.
        return Dispatch;
    }
}
