/*
 * Three door-code kinds with integer codes 1 to 3; getOfVal maps a code back to its constant.
 */
package com.eltenor.tenement.base.architecture.em.common;

public enum OpenDoorCodeTypeEm {

    Visitor(1),Owner(2),PropertyManager(3);

    private int val;

    OpenDoorCodeTypeEm(int val) {
        this.val = val;
    }

    /**
     * Any code outside 1 to 3 returns null.
     */
    public static OpenDoorCodeTypeEm getOfVal(int val){
        OpenDoorCodeTypeEm[] items = OpenDoorCodeTypeEm.values();
        for(OpenDoorCodeTypeEm it : items){
            if(it.getVal() == val){
                return it;
            }
        }
        return null;
    }

    public int getVal() {
        return val;
    }
}
