/*
 * Holds one handler's identity and order tallies as boxed values that fastjson or Gson fill by
 * key. getDisplayName and the *Value getters give display-ready forms, using a fixed label or 0
 * when data is missing. The plain getters return the raw values, null included.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ErrandHandlerItem {

    @JSONField(name = "closeCount")
    @SerializedName("closeCount")
    private Long closeCount;

    @JSONField(name = "endCount")
    @SerializedName("endCount")
    private Long endCount;

    @JSONField(name = "handleCount")
    @SerializedName("handleCount")
    private Long handleCount;

    /**
     * Boxed id; null when absent, and it has no zero-defaulting getter.
     */
    @JSONField(name = "handleId")
    @SerializedName("handleId")
    private Long handleId;

    @JSONField(name = "handleName")
    @SerializedName("handleName")
    private String handleName;

    @JSONField(name = "servicingCount")
    @SerializedName("servicingCount")
    private Long servicingCount;

    public Long getCloseCount() {
        return closeCount;
    }

    public long getCloseCountValue() {
        return closeCount == null ? 0 : closeCount;
    }

    /**
     * Falls back to a fixed label only for null or empty names; a whitespace-only name is returned
     * as is.
     */
    public String getDisplayName() {
        return (handleName == null || handleName.length() == 0) ? "\u672A\u77E5" : handleName;
    }

    public Long getEndCount() {
        return endCount;
    }

    public long getEndCountValue() {
        return endCount == null ? 0 : endCount;
    }

    public Long getHandleCount() {
        return handleCount;
    }

    /**
     * Zero when handleCount is null, otherwise the unboxed value; the sibling *Value getters
     * behave the same way.
     */
    public long getHandleCountValue() {
        return handleCount == null ? 0 : handleCount;
    }

    public Long getHandleId() {
        return handleId;
    }

    public String getHandleName() {
        return handleName;
    }

    public Long getServicingCount() {
        return servicingCount;
    }

    public long getServicingCountValue() {
        return servicingCount == null ? 0 : servicingCount;
    }

    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }

    public void setEndCount(Long endCount) {
        this.endCount = endCount;
    }

    public void setHandleCount(Long handleCount) {
        this.handleCount = handleCount;
    }

    public void setHandleId(Long handleId) {
        this.handleId = handleId;
    }

    /**
     * Plain assignment. getDisplayName reads this field each time it is called, so a later change
     * shows up at once.
     */
    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setServicingCount(Long servicingCount) {
        this.servicingCount = servicingCount;
    }
}
