/*
 * Models one month of fee collection as the amount due, amount paid, amount unpaid and a
 * collection rate, filled from JSON by fastjson or Gson through the matching names. The static
 * getAvgRate pools many months into one rate, while getRateStr and getPeriodStr format a single
 * month for display. toCostDetailItem turns the amounts into label and value rows for a detail
 * list.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import app.format.FormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GarsaRexCaptureRateMonth extends GarsaRexMoney {

    /**
     * Sums the amounts first instead of averaging each month's rate, so larger months weigh more:
     * months due 1000 and 1000, paid 500 and 1000, give 1500 / 2000 * 100 = "75.00%". A null or
     * empty list returns "0.00%".
     */
    public static String getAvgRate(List<GarsaRexCaptureRateMonth> items) {
        if (items == null || items.isEmpty()) {
            return "0.00%";
        }
        // Two fixed decimals with grouping, so 1234.5 prints as "1,234.50".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        double payOfMoney = 0.0;
        double pay = 0.0;
        for (GarsaRexCaptureRateMonth item : items) {
            payOfMoney += item.getPayOfMoney();
            pay += item.getPay();
        }
        // A zero total due would divide by zero, so the zero rate text is returned instead.
        if (payOfMoney == 0) {
            return "0.00%";
        }
        double rate = pay / payOfMoney * 100f;
        return df.format(rate) + "%";
    }

    @JSONField(name = "period")
    @SerializedName("period")
    private Long period; //时间
    @JSONField(name = "rate")
    @SerializedName("rate")
    private Double rate; //收缴率(%)
    @JSONField(name = "payOfMoney")
    @SerializedName("payOfMoney")
    private Double payOfMoney; //应缴
    @JSONField(name = "pay")
    @SerializedName("pay")
    private Double pay; //实缴
    @JSONField(name = "nopay")
    @SerializedName("nopay")
    private Double nopay; //未缴

    public Double getNopay() {
        return nopay;
    }

    public Double getPay() {
        return pay;
    }

    public Double getPayOfMoney() {
        return payOfMoney;
    }

    public Long getPeriod() {
        return period;
    }

    public String getPeriodStr() {
        if (period == null || period == 0) {
            return "无效时间";
        } else {
            // period holds seconds and is multiplied by 1000 to give milliseconds for
            // DateUtils2.format.
            return DateUtils2.format(period * 1000, "yyyy年MM月");
        }
    }

    public Double getRate() {
        return rate;
    }

    /**
     * rate is already a percent value and is printed unscaled, so 87.5 becomes "87.50%"; a missing
     * rate prints as "0.00%".
     */
    public String getRateStr() {
        if (rate == null) {
            return "0.00%";
        } else {
            DecimalFormat df = new DecimalFormat("###,##0.00");
            return df.format(rate) + "%";
        }
    }

    public void setNopay(Double nopay) {
        this.nopay = nopay;
    }

    public void setPay(Double pay) {
        this.pay = pay;
    }

    public void setPayOfMoney(Double payOfMoney) {
        this.payOfMoney = payOfMoney;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * Builds four content rows in a fixed order: due, paid, unpaid, then the money-based rate from
     * getRateStr.
     */
    public List<GarsaRexCostDetailItem> toCostDetailItem() {
        List<GarsaRexCostDetailItem> contents = new ArrayList<>();
        contents.add(new GarsaRexCostDetailItem("应收", FormatUtils.formatMoney(payOfMoney, true)));
        contents.add(new GarsaRexCostDetailItem("实收", FormatUtils.formatMoney(pay, true)));
        contents.add(new GarsaRexCostDetailItem("未收", FormatUtils.formatMoney(nopay, true)));
        contents.add(new GarsaRexCostDetailItem("收缴率(金额)", getRateStr()));
        return contents;
    }

}
