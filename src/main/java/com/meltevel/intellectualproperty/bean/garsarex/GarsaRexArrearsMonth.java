/*
 * Represents the arrears amount for one period bound from JSON, adding the period value to
 * GarsaRexMoney, with a static total over a list and a year-and-month label for the period.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

public class GarsaRexArrearsMonth extends GarsaRexMoney {

    @SerializedName("period")
    private Long period;

    /**
     * Adds each item's getMoney and formats the sum with MoneyUtils; a null or empty list gives
     * the formatted 0.
     */
    public static String getTotalMoney(List<GarsaRexArrearsMonth> list){
        Double totalMoney = 0D;
        if(null != list && !list.isEmpty()){
            for (GarsaRexMoney money : list) {
                totalMoney += money.getMoney();
            }
            return MoneyUtils.formatMoney(totalMoney, true);
        }else{
            return MoneyUtils.formatMoney(totalMoney, true);
        }
    }

    public Long getPeriod() {
        return period;
    }

    /**
     * The period is multiplied by 1000 before being formatted as year and month; null or 0 returns
     * the fixed text "无效时间" instead.
     */
    public String getPeriodStr() {
        if(null != period && period != 0){
            return DateUtils.format(period * 1000, "yyyy年MM月");
        }
        return "无效时间";
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

}
