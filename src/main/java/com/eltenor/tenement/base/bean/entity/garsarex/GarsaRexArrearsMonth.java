/*
 * Describes the unpaid amount for one billing period, adding a period time in seconds to the
 * amount from GarsaRexMoney. It totals a list of these into a formatted string and shows the
 * period as a year and month.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import app.format.FormatUtils;

import java.util.List;

/**
 * 拖欠时间
 */
public class GarsaRexArrearsMonth extends GarsaRexMoney {
    @JSONField(name = "period")
    @SerializedName("period")
    private Long period; // 账期（秒）


    /**
     * Sums getMoney over every item and formats the result with FormatUtils.formatMoney(total,
     * true). A null or empty list formats 0.0.
     */
    public static String getTotalMoney(List<GarsaRexArrearsMonth> items) {
        Double total = 0.0d;
        if ( null != items && !items.isEmpty() ) {
            for ( GarsaRexArrearsMonth d : items ) {
                total = total + d.getMoney();
            }
            return FormatUtils.formatMoney(total, true);
        }

        return FormatUtils.formatMoney(total, true);
    }
    public Long getPeriod() {
        return period;
    }

    /**
     * A null or 0 period shows 无效时间. Any other value is multiplied by 1000 to turn seconds into
     * milliseconds before DateUtils2.format, and the pattern keeps only the year and the month.
     */
    public String getPeriodStr() {
        return period == null || period == 0 ? "无效时间" : DateUtils2.format(period * 1000, "yyyy年MM月");
    }

    public void setPeriod( Long period ) {
        this.period = period;
    }

}
