/*
 * Holds a work order's bill as parsed from JSON by either fastjson or Gson. Both annotations on
 * each field name the same key, so either library fills the same fields. The outer object groups a
 * Detail with payment state and amount, a list of Fee rows, a list of Material rows, a fee remark,
 * the order number, the submit time and the total. Fee.getItemList turns fee rows into
 * WorkOrderInventoryItem display rows, and Material can be passed between Android components
 * through a Parcel. No field is validated, so any of them may be null after parsing.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.CollectionUtils;

import app.format.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：清单对象
 */
public class WorkOrderInventory {

    //清单详情
    @JSONField(name = "detail")
    @SerializedName("detail")
    private Detail detail;

    //费用列表
    @JSONField(name = "fees")
    @SerializedName("fees")
    private List<Fee> feeList;

    //材料费用备注
    @JSONField(name = "feeRemark")
    @SerializedName("feeRemark")
    private String feeRemark;

    //材料列表
    @JSONField(name = "materials")

    @SerializedName("materials")
    private List<Material> materialList;

    //工单编号
    @JSONField(name = "jobNo")
    @SerializedName("jobNo")
    private String no;

    //清单提交时间
    @JSONField(name = "submitDate")
    @SerializedName("submitDate")
    private Long submitDate;

    //工单总金额
    @JSONField(name = "totalMoney")
    @SerializedName("totalMoney")
    private Double totalMoney;

    public Detail getDetail() {
        return detail;
    }

    public List<Fee> getFeeList() {
        return feeList;
    }

    public String getFeeRemark() {
        return feeRemark;
    }

    public List<Material> getMaterialList() {
        return materialList;
    }

    public String getNo() {
        return no;
    }

    public Long getSubmitDate() {
        return submitDate;
    }

    /**
     * Derived on each call from the stored submitDate rather than cached, so it follows the latest
     * setSubmitDate; the raw Long, which may be null after parsing, goes straight to
     * FormatUtils.formatDisplayTime.
     */
    public String getSubmitDateStr(){
        return FormatUtils.formatDisplayTime(this.submitDate);
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setFeeList(List<Fee> feeList) {
        this.feeList = feeList;
    }

    public void setFeeRemark(String feeRemark) {
        this.feeRemark = feeRemark;
    }

    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setSubmitDate(Long submitDate) {
        this.submitDate = submitDate;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Payment summary of the bill: payState holds the paid flag read by isPay, and totalFee holds
     * the bill amount, kept apart from the outer totalMoney.
     */
    public static class Detail{

        //清单 id
        @JSONField(name = "id")

        @SerializedName("id")
        private Long id;

        //支付状态 0 未支付 1 已支付
        @JSONField(name = "payState")

        @SerializedName("payState")
        private Integer payState;

        //支付时间
        @JSONField(name = "payTime")

        @SerializedName("payTime")
        private Long payTime;

        /**
         * Payment type code taken as-is from the JSON; nothing in this class interprets its value.
         */
        @JSONField(name = "payType")

        @SerializedName("payType")
        private Integer payType;

        //清单金额
        @JSONField(name = "totalFee")

        @SerializedName("totalFee")
        private Double totalFee;

        public Long getId() {
            return id;
        }

        public Integer getPayState() {
            return payState;
        }

        public Long getPayTime() {
            return payTime;
        }

        /**
         * Formatted on each call from payTime, which may be null when the bill is unpaid or the
         * key is absent, so callers see whatever formatDisplayTime returns for that input.
         */
        public String getPayTimeStr() {
            return FormatUtils.formatDisplayTime(payTime);
        }

        public Integer getPayType() {
            return payType;
        }

        public Double getTotalFee() {
            return totalFee;
        }

        /**
         * Checks null first because payState is a boxed Integer, and comparing it with the int 1
         * unboxes it, which would throw on null. The comparison is by value, so payState 1 gives
         * true, while 0, null or any other number gives false.
         */
        public boolean isPay(){
            return payState != null && payState == 1;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPayState(Integer payState) {
            this.payState = payState;
        }

        public void setPayTime(Long payTime) {
            this.payTime = payTime;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public void setTotalFee(Double totalFee) {
            this.totalFee = totalFee;
        }
    }

    /**
     * One named charge of the bill; the JSON keys fname and fee map to name and fee.
     */
    public static class Fee{

        //费用名称
        @JSONField(name = "fname")

        @SerializedName("fname")
        private String name;

        //费用金额
        @JSONField(name = "fee")

        @SerializedName("fee")
        private Double fee;

        public Double getFee() {
            return fee;
        }

        public String getName() {
            return name;
        }

        public void setFee(Double fee) {
            this.fee = fee;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Builds a fresh list of display rows, one per fee and in the same order. Each row takes
         * the fee's name as its title and the result of FormatUtils.formatMoney on the fee as its
         * content, with chargeMode false. For example, two fees give two rows, and changing a row
         * does not touch the Fee it came from.
         */
        public static List<WorkOrderInventoryItem> getItemList(List<Fee> feeList){
            // Returns a new empty list rather than null, so callers can iterate over the result or
            // add to it without a null check.
            if (CollectionUtils.isEmpty(feeList)){
                return new ArrayList<>();
            }
            List<WorkOrderInventoryItem> list = new ArrayList<>();
            for (Fee item : feeList){
                WorkOrderInventoryItem inventoryItem = new WorkOrderInventoryItem();
                inventoryItem.setTitle(item.getName());
                inventoryItem.setContent(FormatUtils.formatMoney(item.getFee(), true));
                inventoryItem.setChargeMode(false);
                list.add(inventoryItem);
            }
            return list;
        }
    }

    /**
     * One material line of the bill, filled from JSON and able to travel between Android
     * components as a Parcelable. Unlike WorkOrderMaterial, its unit is read from the JSON key
     * unit rather than mname.
     */
    public static class Material implements Parcelable {

        //材料批号
        @JSONField(name = "batchNo")

        @SerializedName("batchNo")
        private String batchNo;

        //	材料分类
        @JSONField(name = "cname")

        @SerializedName("cname")
        private String category;

        //物品编号
        @JSONField(name = "gcode")

        @SerializedName("gcode")
        private String code;

        //物品型号
        @JSONField(name = "specifications")

        @SerializedName("specifications")
        private String model;

        //物品名称
        @JSONField(name = "gname")

        @SerializedName("gname")
        private String name;

        //物品数量
        @JSONField(name = "num")

        @SerializedName("num")
        private Float num;

        //	物品单价
        @JSONField(name = "unitPrice")

        @SerializedName("unitPrice")
        private Float price;

        //备注
        @JSONField(name = "remark")

        @SerializedName("remark")
        private String remark;

        //	单位名
        @JSONField(name = "unit")

        @SerializedName("unit")
        private String unit;

        /**
         * Parcelable needs this static field: the platform calls createFromParcel to rebuild a
         * Material and newArray to make typed arrays.
         */
        public static final Creator<Material> CREATOR = new Creator<Material>() {
            @Override
            public Material createFromParcel(Parcel in) {
                return new Material(in);
            }

            @Override
            public Material[] newArray(int size) {
                return new Material[size];
            }
        };

        public Material() {
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getCategory() {
            return category;
        }

        public String getCode() {
            return code;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public Float getNum() {
            return num;
        }

        public Float getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getUnit() {
            return unit;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(Float num) {
            this.num = num;
        }

        public void setPrice(Float price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a fixed order: num, unit, name, model, code, batchNo, remark, price,
         * category. Both readFromParcel and the Parcel constructor read in exactly this order.
         * Adding or moving a field here without doing the same there shifts every later value into
         * the wrong field. The boxed num and price go through writeValue, so a null survives the
         * round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.num);
            dest.writeString(this.unit);
            dest.writeString(this.name);
            dest.writeString(this.model);
            dest.writeString(this.code);
            dest.writeString(this.batchNo);
            dest.writeString(this.remark);
            dest.writeValue(this.price);
            dest.writeString(this.category);
        }

        /**
         * Refills an existing instance using the same sequence as the Parcel constructor; the
         * Float casts expect data written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.num = (Float) source.readValue(Float.class.getClassLoader());
            this.unit = source.readString();
            this.name = source.readString();
            this.model = source.readString();
            this.code = source.readString();
            this.batchNo = source.readString();
            this.remark = source.readString();
            this.price = (Float) source.readValue(Float.class.getClassLoader());
            this.category = source.readString();
        }

        /**
         * Used by CREATOR and mirrors readFromParcel line for line; change the two together.
         */
        protected Material(Parcel in) {
            this.num = (Float) in.readValue(Float.class.getClassLoader());
            this.unit = in.readString();
            this.name = in.readString();
            this.model = in.readString();
            this.code = in.readString();
            this.batchNo = in.readString();
            this.remark = in.readString();
            this.price = (Float) in.readValue(Float.class.getClassLoader());
            this.category = in.readString();
        }
    }
}
