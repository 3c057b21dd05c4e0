/*
 * Receives the reply to committing check answers: the JSON key "job" fills autoJob and "nextPoint"
 * fills nextPoint under both fastjson and Gson. isAutoJob reduces the numeric job code to a
 * boolean.
 */
package com.eltenor.tenement.base.bean.entity.patrol2;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class PatrolCommitCheckAnswerResult {

    @JSONField(name = "job")
    @SerializedName("job")
    private Integer autoJob;

    @JSONField(name = "nextPoint")
    @SerializedName("nextPoint")
    private String nextPoint;

    public Integer getAutoJob() {
        return autoJob;
    }

    public String getNextPoint() {
        return nextPoint;
    }

    public boolean isAutoJob() {
        // Checks for null before comparing, so a missing "job" key yields false instead of a
        // NullPointerException from unboxing. Only the value 1 gives true.
        return autoJob != null && autoJob == 1;
    }

    public void setAutoJob(Integer autoJob) {
        this.autoJob = autoJob;
    }

    public void setNextPoint(String nextPoint) {
        this.nextPoint = nextPoint;
    }
}
