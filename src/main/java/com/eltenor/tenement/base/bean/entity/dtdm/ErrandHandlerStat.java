/*
 * Carries handler-level aggregates: two rate strings, two average durations in minutes and a
 * per-handler list. Static formatters render the durations with a fixed unit suffix and pass the
 * rates through, and both map null to a hyphen.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrandHandlerStat {

    @JSONField(name = "closeRate")
    @SerializedName("closeRate")
    private String closeRate;

    @JSONField(name = "endRate")
    @SerializedName("endRate")
    private String endRate;

    /**
     * Average in minutes as a Double; null when absent, which formatMinutes shows as a hyphen.
     */
    @JSONField(name = "fullLinkAvgMin")
    @SerializedName("fullLinkAvgMin")
    private Double fullLinkAvgMin;

    @JSONField(name = "list")
    @SerializedName("list")
    private List<ErrandHandlerItem> list;

    @JSONField(name = "payToHandleAvgMin")
    @SerializedName("payToHandleAvgMin")
    private Double payToHandleAvgMin;

    /**
     * Whole values lose their fraction, so 15.0 prints "15" plus the suffix. A value such as 7.5
     * goes through %.1f and prints "7.5" plus the suffix in the default locale.
     */
    public static String formatMinutes(Double minutes) {
        if (minutes == null) {
            return "-";
        }
        if (Math.abs(minutes - minutes.longValue()) < 0.000001) {
            return minutes.longValue() + "\u5206\u949F";
        }
        return String.format("%.1f\u5206\u949F", minutes);
    }

    /**
     * Only null or zero-length input becomes a hyphen; any other text, blanks included, is
     * returned untouched.
     */
    public static String formatRate(String rate) {
        return (rate == null || rate.length() == 0) ? "-" : rate;
    }

    public String getCloseRate() {
        return closeRate;
    }

    public String getEndRate() {
        return endRate;
    }

    public Double getFullLinkAvgMin() {
        return fullLinkAvgMin;
    }

    public List<ErrandHandlerItem> getList() {
        return list;
    }

    public Double getPayToHandleAvgMin() {
        return payToHandleAvgMin;
    }

    public void setCloseRate(String closeRate) {
        this.closeRate = closeRate;
    }

    public void setEndRate(String endRate) {
        this.endRate = endRate;
    }

    public void setFullLinkAvgMin(Double fullLinkAvgMin) {
        this.fullLinkAvgMin = fullLinkAvgMin;
    }

    public void setList(List<ErrandHandlerItem> list) {
        this.list = list;
    }

    public void setPayToHandleAvgMin(Double payToHandleAvgMin) {
        this.payToHandleAvgMin = payToHandleAvgMin;
    }
}
