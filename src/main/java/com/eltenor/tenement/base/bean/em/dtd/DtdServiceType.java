/*
 * Enumerates service categories (express delivery, takeaway, purchasing on someone's behalf and
 * general help), coded 1 to 4, each with a Chinese description.
 */
package com.eltenor.tenement.base.bean.em.dtd;

/**
 * 服务类型
 *
 */
public enum DtdServiceType {

    Express(1,"快递服务"),
    TakeAway(2,"外卖服务"),
    Shopping(3,"代买服务"),
    Help(4,"万能帮服务"),
    ;

    private int value;
    private String descs;


    DtdServiceType(int value, String descs) {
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
     * Looks up the code linearly. Null is rejected before unboxing, and an unmatched value such as
     * 0 returns null.
     */
    public static DtdServiceType obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DtdServiceType e : values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;
    }
}
