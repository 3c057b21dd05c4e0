/*
 * Represents the outcome of placing an order, success (1) or failure (2), each with a Chinese
 * description; obtain converts a stored code back to a constant.
 */
package com.eltenor.tenement.base.bean.em.ds;

/**
 * 下单成功和下单失败的枚举类
 *
 */
public enum DsShopOrderState {
    Success(1,"下单成功"),
    Failure(2,"下单失败");

    private int value;
    private String descs;


    private DsShopOrderState(int value, String descs) {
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
     * A null code returns null before the Integer is unboxed for comparison. Any code other than 1
     * or 2 also yields null.
     */
    public static DsShopOrderState obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DsShopOrderState e : DsShopOrderState.values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;

    }
}
