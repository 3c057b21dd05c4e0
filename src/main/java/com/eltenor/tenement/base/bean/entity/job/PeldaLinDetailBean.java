/*
 * Holds one fee breakdown as a Serializable bean: labor fee, materials and their fee, other fee,
 * total, and payment state, time and type. Every amount is kept as a String, so no arithmetic or
 * check ties totalFee to the parts. The class only stores what it is given and reads it back.
 * toString prints each field in single quotes under the PeldaLinDetail label.
 */
package com.eltenor.tenement.base.bean.entity.job;

import java.io.Serializable;

public class PeldaLinDetailBean implements Serializable {
    //人工费
    private String laborFee;
    //材料
    private String materials;
    //材料费
    private String materialsFee;
    //其他费用
    private String otherFee;
    //总价
    private String totalFee;
    //支付状态
    private String payState;
    //支付时间
    private String payTime;
    //支付方式
    private String payType;

    public String getLaborFee() {
        return laborFee;
    }

    public String getMaterials() {
        return materials;
    }

    public String getMaterialsFee() {
        return materialsFee;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Returns the stored total as given; it is not recomputed from laborFee, materialsFee and
     * otherFee, so any mismatch among them passes through unchanged.
     */
    public String getTotalFee() {
        return totalFee;
    }

    public void setLaborFee(String laborFee) {
        this.laborFee = laborFee;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public void setMaterialsFee(String materialsFee) {
        this.materialsFee = materialsFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The label is PeldaLinDetail rather than the class name, and the fields are printed starting
     * with materials instead of in declaration order.
     */
    @Override
    public String toString() {
        return "PeldaLinDetail{" +
                "materials='" + materials + '\'' +
                ", laborFee='" + laborFee + '\'' +
                ", materialsFee='" + materialsFee + '\'' +
                ", otherFee='" + otherFee + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", payState='" + payState + '\'' +
                ", payTime='" + payTime + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
