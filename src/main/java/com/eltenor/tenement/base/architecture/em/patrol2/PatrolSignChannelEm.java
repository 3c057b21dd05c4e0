/*
 * Maps an int code to a sign-in channel. getOfValue scans the constants and falls back to Window
 * for any unknown code, so it never returns null; for example, 7 gives Window.
 */
package com.eltenor.tenement.base.architecture.em.patrol2;

/**
 * 巡更渠道
 */
public enum PatrolSignChannelEm {
    Window(1),
    /**
     * 二维码
     */
    QRCodeScan(2);

    private int value;

    PatrolSignChannelEm(int value) {
        this.value = value;
    }

    public static PatrolSignChannelEm getOfValue(int value){
        for(PatrolSignChannelEm em: PatrolSignChannelEm.values()){
            if(em.getValue()==value){
                return em;
            }
        }
        return Window;
    }

    public int getValue() {
        return value;
    }
}
