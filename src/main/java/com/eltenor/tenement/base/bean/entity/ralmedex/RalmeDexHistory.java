/*
 * Serializable record of electricity, gas and water values for one meter date. The date is kept as
 * a long and formatted on demand through DateUtils2.
 */
package com.eltenor.tenement.base.bean.entity.ralmedex;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;
import java.util.Date;

public class RalmeDexHistory implements Serializable {

    private double elec;
    private double gas;

    /**
     * meterDate is treated as seconds, since both formatters multiply it by 1000L to get
     * milliseconds for Date. The long literal keeps the product in long arithmetic.
     */
    private long meterDate;
    private double water;


    public double getElec() {
        return elec;
    }

    public double getGas() {
        return gas;
    }

    public long getMeterDate() {
        return meterDate;
    }

    /**
     * Formats the year and month using the Chinese year and month characters, meant for display.
     */
    public String getMeterDateStr(){
        return DateUtils2.format(new Date(meterDate * 1000L), "yyyy年MM月");
    }

    /**
     * Formats the same moment as yyyy-MM, a compact value form of what getMeterDateStr shows.
     */
    public String getMeterDateVal(){
        return DateUtils2.format(new Date(meterDate * 1000L), "yyyy-MM");
    }

    public double getWater() {
        return water;
    }

    public void setElec(double elec) {
        this.elec = elec;
    }

    public void setGas(double gas) {
        this.gas = gas;
    }

    public void setMeterDate(long meterDate) {
        this.meterDate = meterDate;
    }

    public void setWater(double water) {
        this.water = water;
    }
}
