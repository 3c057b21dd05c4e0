/*
 * Carries user activity figures: an active-user count and three rate strings. Static helpers
 * render a rate for display or turn it into an integer weight clamped to 0–100.
 * getActiveUserCountValue gives a null-safe count.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ErrandUserStat {

    @JSONField(name = "activeUserCount")
    @SerializedName("activeUserCount")
    private Long activeUserCount;

    @JSONField(name = "newUserRate")
    @SerializedName("newUserRate")
    private String newUserRate;

    @JSONField(name = "oldUserRate")
    @SerializedName("oldUserRate")
    private String oldUserRate;

    @JSONField(name = "repurchaseRate")
    @SerializedName("repurchaseRate")
    private String repurchaseRate;

    /**
     * Null or empty input becomes a hyphen; other text, even blanks, is returned as it is.
     */
    public static String formatRate(String rate) {
        return (rate == null || rate.length() == 0) ? "-" : rate;
    }

    /**
     * Strips percent signs, parses the rest as a float, then clamps and rounds. So "45.6%" gives
     * 46, "120%" gives 100, "-5" gives 0, and empty or unparseable text gives 0. NaN also rounds
     * to 0.
     */
    public static int parseRateWeight(String rate) {
        if (rate == null || rate.length() == 0) {
            return 0;
        }
        try {
            float value = Float.parseFloat(rate.replace("%", "").trim());
            if (value < 0) {
                return 0;
            }
            if (value > 100) {
                return 100;
            }
            return Math.round(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public Long getActiveUserCount() {
        return activeUserCount;
    }

    /**
     * Returns 0 when the count is absent, otherwise its unboxed value.
     */
    public long getActiveUserCountValue() {
        return activeUserCount == null ? 0 : activeUserCount;
    }

    public String getNewUserRate() {
        return newUserRate;
    }

    public String getOldUserRate() {
        return oldUserRate;
    }

    public String getRepurchaseRate() {
        return repurchaseRate;
    }

    public void setActiveUserCount(Long activeUserCount) {
        this.activeUserCount = activeUserCount;
    }

    public void setNewUserRate(String newUserRate) {
        this.newUserRate = newUserRate;
    }

    public void setOldUserRate(String oldUserRate) {
        this.oldUserRate = oldUserRate;
    }

    public void setRepurchaseRate(String repurchaseRate) {
        this.repurchaseRate = repurchaseRate;
    }
}
