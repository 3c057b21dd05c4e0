/*
 * Enumerates how a service fee is charged (free, fixed amount, by volume or by specification),
 * coded 0 to 3 with Chinese descriptions.
 */
package com.eltenor.tenement.base.bean.em.dtd;

/**
 * 服务费计费规则
 *
 */
public enum DtdServiceChargeRule {

    Free(0,"免费"),
    FixedAmount(1,"固定金额"),
    VolumePay(2,"按量付费"),
    SpecificationPay(3,"按规格计费"),
    ;

    private int value;

    private String descs;

    DtdServiceChargeRule(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Resolves a stored code to its rule. A null or unknown code such as 4 returns null rather
     * than defaulting to Free.
     */
    public static DtdServiceChargeRule obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DtdServiceChargeRule e : values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;
    }

    public String getDescs() {
        return descs;
    }

    public int getValue() {
        return value;
    }
}
