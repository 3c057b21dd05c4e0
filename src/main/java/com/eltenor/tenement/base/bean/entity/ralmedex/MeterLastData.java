/*
 * Holds a current and a previous reading plus a remark, with no calculation between them.
 */
package com.eltenor.tenement.base.bean.entity.ralmedex;

public class MeterLastData {
    /**
     * The readings are boxed Doubles, so each is null until set.
     */
    private Double curData;
    private Double lastData;
    private String remark;

    public Double getCurData() {
        return curData;
    }

    public Double getLastData() {
        return lastData;
    }

    public String getRemark() {
        return remark;
    }

    public void setCurData(Double curData) {
        this.curData = curData;
    }

    public void setLastData(Double lastData) {
        this.lastData = lastData;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
