/*
 * Scan modes identified by int code.
 */
package com.meltevel.intellectualproperty.em.scan;

public enum ScanType {
    Normal(1),DeviceAuth(2);

    private int code;
    ScanType(int code){
        this.code = code;
    }

    /**
     * Walks the values in order and falls back to Normal for any unmatched code, so 7 yields
     * Normal and null is never returned.
     */
    public static ScanType fromCode(int code){
        ScanType[] types = ScanType.values();
        for(int i=0;i<types.length;i++){
            if(types[i].getCode() == code){
                return types[i];
            }
        }
        return Normal;
    }

    public int getCode() {
        return code;
    }
}
