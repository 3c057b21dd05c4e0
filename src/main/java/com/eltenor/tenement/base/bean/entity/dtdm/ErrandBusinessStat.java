/*
 * Bundles the core metrics and the order summary into one response object. Static formatters turn
 * raw counts, amounts and rate strings into display text, and each one shows a hyphen for null.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ErrandBusinessStat {

    @JSONField(name = "coreMetric")
    @SerializedName("coreMetric")
    private ErrandBusinessCoreMetric coreMetric;

    @JSONField(name = "orderSummary")
    @SerializedName("orderSummary")
    private ErrandBusinessOrderSummary orderSummary;

    /**
     * Caps the display at four digits: 9999 prints as "9999" and 10000 as "9999+".
     */
    public static String formatCount(Long value) {
        if (value == null) {
            return "-";
        }
        if (value > 9999) {
            return "9999+";
        }
        return String.valueOf(value);
    }



    public static String formatMoney(Double value) {
        if (value == null) {
            return "-";
        }
        // Values within 0.000001 of a whole number are treated as integral. So 12.0 gives the
        // currency sign plus "12", while 12.5 gives "12.50" through %.2f in the default locale.
        if (Math.abs(value - value.longValue()) < 0.000001) {
            return "\u00A5" + value.longValue();
        }
        return String.format("\u00A5%.2f", value);
    }

    public static String formatRate(String rate) {
        return (rate == null || rate.length() == 0) ? "-" : rate;
    }

    public ErrandBusinessCoreMetric getCoreMetric() {
        return coreMetric;
    }

    public ErrandBusinessOrderSummary getOrderSummary() {
        return orderSummary;
    }

    public void setCoreMetric(ErrandBusinessCoreMetric coreMetric) {
        this.coreMetric = coreMetric;
    }

    public void setOrderSummary(ErrandBusinessOrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }
}
