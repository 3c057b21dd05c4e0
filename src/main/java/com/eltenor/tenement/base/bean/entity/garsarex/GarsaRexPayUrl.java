package com.eltenor.tenement.base.bean.entity.garsarex;

/**
 * The payment page of a project's or a room's property fees.
 */
public class GarsaRexPayUrl {

    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
