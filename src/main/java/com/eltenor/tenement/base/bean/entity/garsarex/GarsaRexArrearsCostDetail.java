/*
 * Describes one line of unpaid-fee detail, adding an id and a fee name to the amount that
 * GarsaRexMoney holds, and totals a list of these lines into one formatted string.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import app.format.FormatUtils;

import java.util.List;

/**
 * 拖欠费用明细
 */
public class GarsaRexArrearsCostDetail extends GarsaRexMoney {

    /**
     * Read from the plain key id, so this holds the item id and is separate from the ids of any
     * other object.
     */
    @JSONField(name = "id")
    @SerializedName("id")
    private Integer id; // 费用项目id
    @JSONField(name = "feeName")
    @SerializedName("feeName")
    private String feeName; // 费用名称
    /**
     * Adds getMoney over the list and formats the sum with FormatUtils.formatMoney(total, true). A
     * null or empty list formats 0.0. For example, 30 and 45.5 format 75.5.
     */
    public static String getTotalMoney(List<GarsaRexArrearsCostDetail> items) {
        Double total = 0.0d;
        if ( null != items && !items.isEmpty() ) {
            for ( GarsaRexArrearsCostDetail d : items ) {
                total = total + d.getMoney();
            }
            return FormatUtils.formatMoney(total, true);
        }

        return FormatUtils.formatMoney(total, true);
    }



    public String getFeeName() {
        return feeName;
    }

    public Integer getId() {
        return id;
    }

    public void setFeeName( String feeName ) {
        this.feeName = feeName;
    }

    public void setId( Integer id ) {
        this.id = id;
    }
}
