/*
 * Holds order totals by state, plus a per-service breakdown made of DtdStatService entries, bound
 * to the same JSON keys for Gson and fastjson. The Value getters turn a missing total into 0, and
 * formatCount caps a number for display.
 */
package com.eltenor.tenement.base.bean.entity.dtd;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DtdStat {


    @SerializedName("closeCount")
    @JSONField(name = "closeCount")
    private Long closeCount;

    @SerializedName("endCount")
    @JSONField(name = "endCount")
    private Long endCount;

    @SerializedName("list")
    @JSONField(name = "list")
    private List<DtdStatService> list;

    @SerializedName("servicingCount")
    @JSONField(name = "servicingCount")
    private Long servicingCount;

    /**
     * Counts above 9999 show as 9999+, so 12000 gives 9999+ while 9999 itself stays 9999; zero and
     * negative counts pass through unchanged.
     */
    public static String formatCount(long count){
        if (count > 9999)return "9999+";

        return String.valueOf(count);
    }


    public Long getCloseCount() {
        return closeCount;
    }

    /**
     * Unboxes the total and gives 0 when the key was absent, so callers can pass the result
     * straight to formatCount.
     */
    public long getCloseCountValue() {
        return null == closeCount ? 0 : closeCount;
    }

    public Long getEndCount() {
        return endCount;
    }

    public long getEndCountValue() {
        return null == endCount ? 0 : endCount;
    }

    public List<DtdStatService> getList() {
        return list;
    }

    public Long getServicingCount() {
        return servicingCount;
    }

    public long getServicingCountValue() {
        return null == servicingCount ? 0 : servicingCount;
    }

    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }

    public void setEndCount(Long endCount) {
        this.endCount = endCount;
    }

    public void setList(List<DtdStatService> list) {
        this.list = list;
    }

    public void setServicingCount(Long servicingCount) {
        this.servicingCount = servicingCount;
    }
}
