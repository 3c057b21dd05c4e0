/*
 * Describes one category of unpaid fees, adding a fee name and a fee item id to the amount that
 * GarsaRexMoney holds, and totals a list of these entries into one formatted string.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import app.format.FormatUtils;

import java.util.List;

/**
 * 拖欠费用类别
 */
public class GarsaRexArrearsCost extends GarsaRexMoney {

    @JSONField(name = "feeName")
    @SerializedName("feeName")
    private String feeName; // 费用名称

    @JSONField(name = "termId")
    @SerializedName("termId")
    private Integer termId; // 费用项目id

    /**
     * Adds up getMoney for every item and passes the sum to FormatUtils.formatMoney with the flag
     * true. A null or empty list skips the loop and formats 0.0, so every path gives the same kind
     * of string. For example, items of 12.5 and 7.5 format 20.0.
     */
    public static String getTotalMoney(List<GarsaRexArrearsCost> items) {
        Double total = 0.0d;
        if ( null != items && !items.isEmpty() ) {
            for ( GarsaRexArrearsCost d : items ) {
                total = total + d.getMoney();
            }
            return FormatUtils.formatMoney(total, true);
        }

        return FormatUtils.formatMoney(total, true);
    }

    public String getFeeName() {
        return feeName;
    }

    public Integer getTermId() {
        return termId;
    }

    public void setFeeName( String feeName ) {
        this.feeName = feeName;
    }

    public void setTermId( Integer termId ) {
        this.termId = termId;
    }
}
