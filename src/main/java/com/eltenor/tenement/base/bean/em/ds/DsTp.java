/*
 * Identifies the client terminal, Android (1) or iOS (2), with a Chinese description.
 */
package com.eltenor.tenement.base.bean.em.ds;

/**
 * 终端:android客户端和ios客户端
 */
public enum DsTp{


    Android(1,"安卓客户端"),
    Ios(2,"苹果客户端");
    private int value;
    private String descs;


    private DsTp(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    public int getValue() {
        return value;
    }

    public String getDescs() {
        return descs;
    }


    /**
     * A null input returns early, because val == e.getValue() unboxes val. Codes other than 1 and
     * 2 return null.
     */
    public static DsTp obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DsTp e : DsTp.values()) {
            if(val == e.getValue() ){
                return e;
            }
        }
        return null;

    }

}
