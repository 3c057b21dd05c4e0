/*
 * Represents one arrears fee item bound from JSON, adding a fee name and termId to the amount held
 * by GarsaRexMoney, with a static helper that totals a list of such items into formatted money
 * text.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

public class GarsaRexArrearsCost extends GarsaRexMoney {

    @SerializedName("termId")
    private Integer termId;

    @SerializedName("feeName")
    private String feeName;

    /**
     * Sums getMoney over the list and formats the result with MoneyUtils; a null or empty list
     * formats a total of 0.
     */
    public static String getTotalMoney(List<GarsaRexArrearsCost> list){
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

    public Integer getTermId() {
        return termId;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setTermId(Integer termId) {
        this.termId = termId;
    }

}
