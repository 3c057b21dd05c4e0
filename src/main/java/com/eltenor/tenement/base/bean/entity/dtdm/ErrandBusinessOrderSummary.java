/*
 * Carries order tallies by state together with a per-service breakdown list, mapped from the same
 * keys by fastjson or Gson. The *Value getters unbox a count to a primitive long and turn null
 * into 0, so totals can be summed without null checks. waitReceiveCount has only its boxed getter.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrandBusinessOrderSummary {

    @JSONField(name = "closeCount")
    @SerializedName("closeCount")
    private Long closeCount;

    @JSONField(name = "endCount")
    @SerializedName("endCount")
    private Long endCount;

    /**
     * Per-service rows; null when the key is absent, so iterate only after a null check.
     */
    @JSONField(name = "list")
    @SerializedName("list")
    private List<ErrandBusinessServiceItem> list;

    @JSONField(name = "servicingCount")
    @SerializedName("servicingCount")
    private Long servicingCount;

    @JSONField(name = "waitReceiveCount")
    @SerializedName("waitReceiveCount")
    private Long waitReceiveCount;

    public Long getCloseCount() {
        return closeCount;
    }

    /**
     * Returns 0 for a missing count; the other *Value getters here follow the same pattern.
     */
    public long getCloseCountValue() {
        return closeCount == null ? 0 : closeCount;
    }

    public Long getEndCount() {
        return endCount;
    }

    public long getEndCountValue() {
        return endCount == null ? 0 : endCount;
    }

    public List<ErrandBusinessServiceItem> getList() {
        return list;
    }

    public Long getServicingCount() {
        return servicingCount;
    }

    public long getServicingCountValue() {
        return servicingCount == null ? 0 : servicingCount;
    }

    public Long getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }

    public void setEndCount(Long endCount) {
        this.endCount = endCount;
    }

    public void setList(List<ErrandBusinessServiceItem> list) {
        this.list = list;
    }

    public void setServicingCount(Long servicingCount) {
        this.servicingCount = servicingCount;
    }

    public void setWaitReceiveCount(Long waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }
}
