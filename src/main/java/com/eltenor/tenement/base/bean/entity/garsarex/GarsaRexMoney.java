package com.eltenor.tenement.base.bean.entity.garsarex;

/**
 * The amount of a property-fee statistic line, which its subclasses sum and format.
 */
public class GarsaRexMoney {

    private Double money;

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }
}
