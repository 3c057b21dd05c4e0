/*
 * Represents one arrears fee detail bound from JSON, pairing an id and fee name with the amount
 * held in GarsaRexMoney; its static getTotalMoney adds the amounts of a list and formats the sum
 * through MoneyUtils.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

/**
 * 欠费爆炸欠费费用
 */
public class GarsaRexArrearsCostDetail extends GarsaRexMoney {

    @SerializedName("id")
    private Integer id;

    @SerializedName("feeName")
    private String feeName;

    /**
     * Both branches format through the same call, so a null or empty list yields the formatted 0,
     * and amounts of 10.5 and 4.5 give the formatted 15.
     */
    public static String getTotalMoney(List<GarsaRexArrearsCostDetail> list){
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

    public String getFeeName() {
        return feeName;
    }

    public Integer getId() {
        return id;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
