/*
 * Visitor register types with an int code and a label.
 */
package com.eltenor.tenement.base.architecture.em.visitor;

/**
 * 访客记录的类型
 */
public enum VisitorRegisterTypeEm {
    /**
     * 普通登记
     */
    Normal(0, "普通登记"),
    /**
     * 通用登记
     */
    Common(1, "通用登记");

    private int val;
    private String name;

    VisitorRegisterTypeEm(int val, String name) {
        this.val = val;
        this.name = name;
    }

    /**
     * Unlike the channel and scan lookups, this returns null for an unmatched value, for example
     * 2, so callers must check the result before use.
     */
    public static VisitorRegisterTypeEm getOfVal(int val) {
        for(VisitorRegisterTypeEm type: VisitorRegisterTypeEm.values()){
            if(type.getVal()==val){
                return type;
            }
        }
        return null;
    }

    public int getVal() {
        return val;
    }

    public String getName() {
        return name;
    }
}
