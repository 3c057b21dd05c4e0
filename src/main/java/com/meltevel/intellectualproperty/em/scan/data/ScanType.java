/*
 * Maps two scan kinds to the int codes 0x01 and 0x02, with a reverse lookup.
 */
package com.meltevel.intellectualproperty.em.scan.data;

public enum ScanType {

    Normal(0x01),

    DeviceAuth(0x02);

    private int code;

    ScanType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Searches values() in order. Any unknown code, such as 0 or 3, falls back to Normal rather
     * than null.
     */
    public static ScanType fromCode(int code) {
        ScanType[] values = values();
        for (int i = 0; i < values.length; i++){
            if (values[i].getCode() == code) {
                return values[i];
            }
        }
        return Normal;
    }
}
