/*
 * Serializable record of one meter reading with a meterDate and separate elec, gas and water
 * values. The two date getters format the same instant at month precision in different patterns.
 */
package com.meltevel.intellectualproperty.bean.ralmedex;

import com.meltevel.intellectualproperty.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * <pre>
 * 功能描述：历史抄表记录
 * </pre>
 */
public class RalmeDexHistory implements Serializable {

    /**
     * Holds seconds since the epoch; both date getters multiply by 1000 to get the milliseconds
     * Date expects, and the multiplication is done in long.
     */
    private long meterDate;
    private double elec;
    private double gas;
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

    public String getMeterDateStr() {
        // Gives a year-and-month label with Chinese unit characters; getMeterDateVal gives yyyy-MM
        // for the same month. Both drop the day and time.
        return DateUtils.format(new Date(meterDate * 1000), "yyyy年MM月");
    }

    public String getMeterDateVal() {
        return DateUtils.format(new Date(meterDate * 1000), "yyyy-MM");
    }

}
