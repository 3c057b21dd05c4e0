/*
 * Visitor registration kinds, each with an int code and a display label.
 */
package com.meltevel.intellectualproperty.em.visitor;

public enum VisitorRegisterTypeEm {
    Normal(0,"普通登记"),Common(1,"通用登记");
    private int code;
    private String label;

    VisitorRegisterTypeEm(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Linear search over the constants; any code other than 0 or 1 yields null, unlike
     * ScanType.fromCode, which falls back to a default.
     */
    public static VisitorRegisterTypeEm fromCode(int code){
        for(VisitorRegisterTypeEm em : values()){
            if(em.getCode() == code){
                return em;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
