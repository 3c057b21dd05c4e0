/*
 * Holds one set of headline business figures (money amounts, counts and conversion rates), each
 * paired with a *ChainRate string, and fastjson or Gson fill it through matching key annotations.
 * It also supplies stateless static helpers that read those rate strings. resolveChainDirection
 * sorts a rate string into one of the three direction constants. formatChainRate uses that result
 * to decide whether a bare number gets an up-arrow prefix. Both helpers pass input through
 * isEmptyChainRate first, so null and dash-only values share one path.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ErrandBusinessCoreMetric {


    /**
     * Return codes of resolveChainDirection; callers can compare against these instead of the raw
     * -1, 0 and 1.
     */
    public static final int CHAIN_DOWN = -1;
    public static final int CHAIN_FLAT = 0;
    public static final int CHAIN_UP = 1;

    @JSONField(name = "avgPayMoney")
    @SerializedName("avgPayMoney")
    private Double avgPayMoney;

    @JSONField(name = "avgPayMoneyChainRate")
    @SerializedName("avgPayMoneyChainRate")
    private String avgPayMoneyChainRate;

    @JSONField(name = "endConvertChainRate")
    @SerializedName("endConvertChainRate")
    private String endConvertChainRate;

    @JSONField(name = "endConvertRate")
    @SerializedName("endConvertRate")
    private String endConvertRate;

    @JSONField(name = "gmv")
    @SerializedName("gmv")
    private Double gmv;

    @JSONField(name = "gmvChainRate")
    @SerializedName("gmvChainRate")
    private String gmvChainRate;

    @JSONField(name = "payConvertChainRate")
    @SerializedName("payConvertChainRate")
    private String payConvertChainRate;

    @JSONField(name = "payConvertRate")
    @SerializedName("payConvertRate")
    private String payConvertRate;

    @JSONField(name = "payCount")
    @SerializedName("payCount")
    private Long payCount;

    @JSONField(name = "payCountChainRate")
    @SerializedName("payCountChainRate")
    private String payCountChainRate;

    @JSONField(name = "realIncome")
    @SerializedName("realIncome")
    private Double realIncome;

    @JSONField(name = "realIncomeChainRate")
    @SerializedName("realIncomeChainRate")
    private String realIncomeChainRate;

    /**
     * Normalizes a rate string to an arrow-prefixed display form, and empty input becomes an em
     * dash. For example, "-3.5%" becomes "↓3.5%", "+2%" becomes "↑2%" and "5%" parses positive and
     * becomes "↑5%", while "0%" or "n/a" resolve flat and come back trimmed.
     */
    public static String formatChainRate(String chainRate) {
        if (isEmptyChainRate(chainRate)) {
            return "\u2014";
        }
        String trimmed = chainRate.trim();
        // The value already carries a direction marker or a leading hyphen. Only a hyphen directly
        // followed by a digit is rewritten, so "--" or "-x" pass through unchanged.
        if (trimmed.startsWith("\u2191") || trimmed.startsWith("\u2193") || trimmed.startsWith("\u2014") || trimmed.startsWith("-")) {
            return (trimmed.startsWith("-") && !trimmed.startsWith("\u2014") && trimmed.length() > 1 && Character.isDigit(trimmed.charAt(1))) ? "\u2193" + trimmed.substring(1) : trimmed;
        }
        // This line is reached only when there is no leading marker, so a negative number cannot
        // arrive here. Any value that does not resolve flat is therefore a positive number and
        // gets the up arrow.
        return trimmed.startsWith("+") ? "\u2191" + trimmed.substring(1) : (resolveChainDirection(trimmed) == CHAIN_FLAT ? trimmed : "\u2191" + trimmed);
    }



    /**
     * True for null, blank, or a lone em dash, hyphen or en dash; a dash followed by anything else
     * is not treated as empty.
     */
    private static boolean isEmptyChainRate(String chainRate) {
        if (chainRate == null) return true;
        String trimmed = chainRate.trim();
        return trimmed.length() == 0 || "\u2014".equals(trimmed) || "-".equals(trimmed) || "\u2013".equals(trimmed);
    }



    /**
     * Explicit markers are checked before any parsing. "↓" or any leading hyphen means down and
     * "↑" or "+" means up without a numeric check, so "-0%" counts as down.
     */
    public static int resolveChainDirection(String chainRate) {
        if (isEmptyChainRate(chainRate)) {
            return CHAIN_FLAT;
        }
        String trimmed = chainRate.trim();
        if (trimmed.startsWith("\u2193") || (trimmed.startsWith("-") && !trimmed.startsWith("\u2014"))) {
            return CHAIN_DOWN;
        }
        if (trimmed.startsWith("\u2191") || trimmed.startsWith("+")) {
            return CHAIN_UP;
        }
        // Fallback: every percent sign is stripped before parsing, so "12.5%" is up and "0" is
        // flat. NaN compares false both ways and also ends flat.
        try {
            float value = Float.parseFloat(trimmed.replace("%", "").trim());
            if (value > 0) {
                return CHAIN_UP;
            }
            if (value < 0) {
                return CHAIN_DOWN;
            }
        } catch (Exception e) {
            // Unparseable text, such as an em dash followed by digits, is reported flat instead of
            // throwing.
            return CHAIN_FLAT;
        }
        return CHAIN_FLAT;
    }

    public Double getAvgPayMoney() {
        return avgPayMoney;
    }

    public String getAvgPayMoneyChainRate() {
        return avgPayMoneyChainRate;
    }

    public String getEndConvertChainRate() {
        return endConvertChainRate;
    }

    public String getEndConvertRate() {
        return endConvertRate;
    }

    public Double getGmv() {
        return gmv;
    }

    public String getGmvChainRate() {
        return gmvChainRate;
    }

    public String getPayConvertChainRate() {
        return payConvertChainRate;
    }

    public String getPayConvertRate() {
        return payConvertRate;
    }





    public Long getPayCount() {
        return payCount;
    }

    public String getPayCountChainRate() {
        return payCountChainRate;
    }

    /**
     * Null-safe primitive form of payCount, returning 0 when the key was absent.
     */
    public long getPayCountValue() {
        if (payCount == null) {
            return 0;
        }
        return payCount;
    }

    public Double getRealIncome() {
        return realIncome;
    }

    public String getRealIncomeChainRate() {
        return realIncomeChainRate;
    }

    public void setAvgPayMoney(Double avgPayMoney) {
        this.avgPayMoney = avgPayMoney;
    }

    public void setAvgPayMoneyChainRate(String avgPayMoneyChainRate) {
        this.avgPayMoneyChainRate = avgPayMoneyChainRate;
    }

    public void setEndConvertChainRate(String endConvertChainRate) {
        this.endConvertChainRate = endConvertChainRate;
    }

    public void setEndConvertRate(String endConvertRate) {
        this.endConvertRate = endConvertRate;
    }

    public void setGmv(Double gmv) {
        this.gmv = gmv;
    }

    public void setGmvChainRate(String gmvChainRate) {
        this.gmvChainRate = gmvChainRate;
    }

    public void setPayConvertChainRate(String payConvertChainRate) {
        this.payConvertChainRate = payConvertChainRate;
    }

    public void setPayConvertRate(String payConvertRate) {
        this.payConvertRate = payConvertRate;
    }



    public void setPayCount(Long payCount) {
        this.payCount = payCount;
    }

    public void setPayCountChainRate(String payCountChainRate) {
        this.payCountChainRate = payCountChainRate;
    }

    public void setRealIncome(Double realIncome) {
        this.realIncome = realIncome;
    }

    public void setRealIncomeChainRate(String realIncomeChainRate) {
        this.realIncomeChainRate = realIncomeChainRate;
    }
}
