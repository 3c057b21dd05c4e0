/*
 * A serializable holder for the parts of a work-order detail response: the base info, the detail
 * body, a list of option buttons and a list of process entries. Each field carries both a fastjson
 * and a Gson key annotation, so either parser maps the same JSON keys.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetail implements Serializable {

    public WorkOrderBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public WorkOrderDetailInfo getDetail() {
        return detail;
    }

    public List<WorkOrderOptButton> getOptButton() {
        return optButton;
    }

    public List<WorkOrderProcess> getProcess() {
        return process;
    }

    public void setBaseInfo(WorkOrderBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setDetail(WorkOrderDetailInfo detail) {
        this.detail = detail;
    }

    public void setOptButton(List<WorkOrderOptButton> optButton) {
        this.optButton = optButton;
    }

    public void setProcess(List<WorkOrderProcess> process) {
        this.process = process;
    }

    /**
     * The JSON key "base" maps to baseInfo. The fastjson and Gson names must stay equal, or the
     * two parsers would read different keys.
     */
    @JSONField(name = "base")
    @SerializedName(value = "base")
    private WorkOrderBaseInfo baseInfo;

    @JSONField(name = "detail")
    @SerializedName(value = "detail")
    private WorkOrderDetailInfo detail;

    /**
     * The JSON key "btn" holds the button list; it is null when the key is absent.
     */
    @JSONField(name = "btn")
    @SerializedName(value = "btn")
    private List<WorkOrderOptButton> optButton;

    @JSONField(name = "process")
    @SerializedName(value = "process")
    private List<WorkOrderProcess> process;
}
