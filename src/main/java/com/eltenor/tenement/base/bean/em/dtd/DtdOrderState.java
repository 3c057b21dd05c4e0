/*
 * Lists client-side order states, from unpaid (0) through in-service, awaiting receipt
 * confirmation and after-sale, to finished (5) and closed (6), each with a Chinese description.
 */
package com.eltenor.tenement.base.bean.em.dtd;

/**
 * Client工单状态
 *
 */
public enum DtdOrderState {

    UnPaid(0,"待支付"),
    PendingService(1,"待服务"),
    InService(2,"服务中"),
    PendingConfirmReceive(3,"待确认收货"),
    AfterSale(4,"售后中"),
    Finished(5,"已完成"),
    Closed(6,"已关闭"),
    ;

    private int value;

    private String descs;


    DtdOrderState(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    public String getDescs() {
        return descs;
    }

    public int getValue() {
        return value;
    }

    /**
     * A null code returns null before unboxing, and codes outside 0 to 6 also return null. Here
     * the codes equal declaration order, unlike the admin-side states.
     */
    public static DtdOrderState obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DtdOrderState e : values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;
    }
}
