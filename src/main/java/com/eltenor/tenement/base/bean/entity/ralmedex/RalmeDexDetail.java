/*
 * Serializable pair of a name and a double amount, with no logic. amount defaults to 0.0.
 */
package com.eltenor.tenement.base.bean.entity.ralmedex;

import java.io.Serializable;

public class RalmeDexDetail implements Serializable {
    private double amount;
    private String dname;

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
