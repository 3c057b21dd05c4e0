/*
 * Maps the JSON key "check" onto checkResult for both fastjson and Gson, and turns that numeric
 * code into a yes/no confirmation where only 1 counts as confirmed.
 */
package com.eltenor.tenement.base.bean.entity.patrol2;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 巡检是否确认
 */
public class PatrolCheckConfirmed {

    @JSONField(name = "check")
    @SerializedName("check")
    private Integer checkResult;

    public Integer getCheckResult() {
        return checkResult;
    }

    /**
     * 是否已确认
     */
    public boolean isChecked() {
        // The null test must come first, because comparing a null Integer with 1 unboxes it and
        // throws NullPointerException. Null, 0 or 2 all give false.
        return checkResult != null && checkResult == 1;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }
}
