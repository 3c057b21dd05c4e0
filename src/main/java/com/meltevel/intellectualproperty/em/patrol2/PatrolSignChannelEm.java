/*
 * Sign-in channels identified by int code.
 */
package com.meltevel.intellectualproperty.em.patrol2;

public enum PatrolSignChannelEm {
    Window(1),
    QRCodeScan(2);
    private int code;
    PatrolSignChannelEm(int code) {
        this.code = code;
    }
    /**
     * Unknown codes fall back to Window, so fromCode(5) returns Window and the result is never
     * null.
     */
    public static PatrolSignChannelEm fromCode(int code) {
        for(PatrolSignChannelEm em : values()){
            if(em.getCode() == code){
                return em;
            }
        }
        return PatrolSignChannelEm.Window;
    }
    public int getCode() {
        return code;
    }
}
