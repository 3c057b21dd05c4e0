/*
 * Carries the collection-rate figures for one fee: receivable, received and unreceived amounts and
 * a stored rate, on top of the money from GarsaRexMoney. getRateStr formats the stored rate of one
 * entry. getAvgRate instead recomputes a rate for a whole list from the amounts and ignores the
 * stored rates. toCostDetailItem turns one entry into labelled GarsaRexCostDetailItem rows, and
 * its last row reuses getRateStr.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import app.format.FormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收费率费用数据
 */
public class GarsaRexCaptureRateCost extends GarsaRexMoney {

    @JSONField(name = "feeName")
    @SerializedName("feeName")
    private String feeName; // 费用名称
    @JSONField(name = "nopay")
    @SerializedName("nopay")
    private Double nopay; // 未收金额
    @JSONField(name = "pay")
    @SerializedName("pay")
    private Double pay; // 已收金额
    @JSONField(name = "payOfMoney")
    @SerializedName("payOfMoney")
    private Double payOfMoney; // 应收金额
    /**
     * Already a percentage, not a fraction: getRateStr appends % without multiplying by 100.
     */
    @JSONField(name = "rate")
    @SerializedName("rate")
    private Double rate; // 收缴率

    /**
     * Weighted by amount, not an average of the per-item rates: total pay over total receivable,
     * times 100. E.g. receivable 100 and 300 with pay 50 and 300 gives 350/400 = 87.50%. A null or
     * empty list gives 0.00%, and a missing amount counts as 0.
     */
    public static String getAvgRate ( List<GarsaRexCaptureRateCost> list){
        if ( null == list || list.isEmpty() )
            return "0.00%";

        double total = 0.0d;
        double pos = 0.0d;
        for( GarsaRexCaptureRateCost item : list ){
            total += item.getPayOfMoney() == null ? 0 : item.getPayOfMoney();
            pos += item.getPay() == null ? 0 : item.getPay();
        }
        // Guards the division. With no receivable amount, pos/total would give NaN or infinity, so
        // 0.00% is returned even when some pay is recorded.
        if ( total == 0.0d )
            return "0.00%";

        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");

        return decimalFormat.format(  ((pos / total) *100 )  ) + "%";

    }

    public String getFeeName() {
        return feeName;
    }

    public Double getNopay() {
        return nopay;
    }

    public Double getPay() {
        return pay;
    }

    public Double getPayOfMoney() {
        return payOfMoney;
    }

    public Double getRate() {
        return rate;
    }

    /**
     * A null rate gives 0.00%. Otherwise the value is shown as it is, so 87.5 gives 87.50%. This
     * differs from getAvgRate, which multiplies a fraction by 100.
     */
    public String getRateStr (){
        if ( null == rate )
            return "0.00%";
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return decimalFormat.format( rate ) + "%";
    }

    public void    setFeeName( String feeName ) {
        this.feeName = feeName;
    }

    public void    setNopay( Double nopay ) {
        this.nopay = nopay;
    }

    public void    setPay( Double pay ) {
        this.pay = pay;
    }

    public void    setPayOfMoney( Double payOfMoney ) {
        this.payOfMoney = payOfMoney;
    }

    public void    setRate( Double rate ) {
        this.rate = rate;
    }


    /**
     * Builds four rows in a fixed order: receivable, received, unreceived, then the rate text. The
     * three amounts are passed to FormatUtils.formatMoney(…, true) exactly as stored, null
     * included, and each call creates a new list.
     */
    public List<GarsaRexCostDetailItem> toCostDetailItem() {
        List<GarsaRexCostDetailItem> list = new ArrayList<>();
        list.add(new GarsaRexCostDetailItem("应收", FormatUtils.formatMoney( payOfMoney, true )));
        list.add(new GarsaRexCostDetailItem("实收", FormatUtils.formatMoney( pay, true )));
        list.add(new GarsaRexCostDetailItem("未收", FormatUtils.formatMoney( nopay, true )));
        list.add(new GarsaRexCostDetailItem("收缴率(金额)", getRateStr()));
        return list;
    }


}
