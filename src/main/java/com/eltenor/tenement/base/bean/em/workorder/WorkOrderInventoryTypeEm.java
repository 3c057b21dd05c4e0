/*
 * Codes how a work order's inventory line was entered, either typed in by hand (1) or chosen from
 * a warehouse (2); obtain turns a stored code back into a constant.
 */
package com.eltenor.tenement.base.bean.em.workorder;

public enum WorkOrderInventoryTypeEm {

    Write(1, "手动录入"),
    Import(2, "从仓库选择");

    private int value;
    private String label;

    WorkOrderInventoryTypeEm(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Any code other than 1 or 2 returns null.
     */
    public static WorkOrderInventoryTypeEm obtain(int type) {
        for (WorkOrderInventoryTypeEm invType : values()) {
            if (invType.getValue() == type) {
                return invType;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
