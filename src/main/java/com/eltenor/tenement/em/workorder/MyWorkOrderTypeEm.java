/*
 * Gives the two work order record kinds the int codes 1 and 2, each with a Chinese display label.
 * It can also turn a code back into its constant.
 */
package com.eltenor.tenement.em.workorder;

public enum MyWorkOrderTypeEm {

    Submit(1, "提单记录"),
    Dispatch(2, "派单记录");

    private int value;
    private String label;

    MyWorkOrderTypeEm(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * obtain scans values() in order and returns the first match. For example, obtain(2) gives
     * Dispatch, while obtain(3) or any other unknown code gives null.
     */
    public static MyWorkOrderTypeEm obtain(int value) {
        for (MyWorkOrderTypeEm e : MyWorkOrderTypeEm.values()) {
            if (e.getValue() == value) {
                return e;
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
