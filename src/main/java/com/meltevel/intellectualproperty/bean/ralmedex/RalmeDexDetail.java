/*
 * Serializable pair of a dname and a double amount, with plain getters and setters.
 */
package com.meltevel.intellectualproperty.bean.ralmedex;

import java.io.Serializable;

/**
 * <pre>
 * 功能描述：抄表详情
 * </pre>
 */
public class RalmeDexDetail implements Serializable {

    private String dname;
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getDname() {
        return dname;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
