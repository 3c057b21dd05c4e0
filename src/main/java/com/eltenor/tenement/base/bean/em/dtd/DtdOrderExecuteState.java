/*
 * Lists admin-side order states, each an integer code with a Chinese description. obtain resolves
 * stored codes, and workStates picks out the subset of states that involve work.
 */
package com.eltenor.tenement.base.bean.em.dtd;

/**
 * Admin工单状态
 *
 */
public enum DtdOrderExecuteState {

    /**
     * The codes do not follow declaration order: PendingOrder is 3 but is declared before
     * ToBePurchased (1) and InService (2). Sort or compare by getValue rather than by ordinal.
     */
    UnPay(0,"待支付"),
    PendingOrder(3,"待接单"),
    ToBePurchased(1,"待取货"),
    InService(2,"服务中"),
    Finished(4,"已完成"),
    Closed(5,"已关闭"),
    ;

    private int value;

    private String descs;


    DtdOrderExecuteState(int value, String descs) {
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
     * A null code returns null before unboxing. Codes outside 0 to 5 also return null.
     */
    public static DtdOrderExecuteState obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DtdOrderExecuteState e : values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;
    }

    /**
     * Builds a new array on each call, in the order PendingOrder, ToBePurchased, InService,
     * Finished. It leaves out UnPay and Closed, and modifying the array does not affect later
     * calls.
     */
    public static DtdOrderExecuteState[] workStates(){
        return new DtdOrderExecuteState[]{PendingOrder,ToBePurchased,InService,Finished};
    }
}
