/*
 * Represents the outcome of a link conversion, success (1) or failure (2), with a Chinese
 * description.
 */
package com.eltenor.tenement.base.bean.em.ds;

/**
 * 转链成功和转链失败的枚举类
 */

public enum DsDistribState {


    Success(1,"转链成功"),
    Failure(2,"转链失败");


    private int value;
    private String descs;

    private DsDistribState(int value, String descs) {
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
     * Returns null for a null or unmatched code. The null check comes first because comparing a
     * null Integer with an int throws when it is unboxed.
     */
    public static DsDistribState obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DsDistribState e : DsDistribState.values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;

    }
}
