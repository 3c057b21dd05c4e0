/*
 * Holds one purchase-order record, parsed from JSON by fastjson or Gson and passed between Android
 * components as a Parcelable. Order state and platform codes stay as nullable Integers, and
 * getStateStr and getTypeStr map them to display labels. getOrderTimeStr formats the stored order
 * timestamp. The Parcel write and read sequences must list the eight fields in identical order.
 */
package com.eltenor.tenement.base.bean.entity.ds;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

/**
 * 购买记录
 */
public class DsShopRecord implements Parcelable{
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;        //id
    /**
     * The JSON key "orderId" is held in orderNo, and "orderState" below is held in state. Both
     * annotations on each field must name the same key.
     */
    @JSONField(name = "orderId")
    @SerializedName("orderId")
    private String orderNo;        //订单号
    @JSONField(name = "affType")
    @SerializedName("affType")
    private Integer type;        //平台
    @JSONField(name = "goodsName")
    @SerializedName("goodsName")
    private String goodsName;   //商品名
    @JSONField(name = "orderState")
    @SerializedName("orderState")
    private Integer state;        //状态
    /**
     * Amounts are nullable Doubles, so a missing JSON value stays null instead of becoming 0.
     */
    @JSONField(name = "orderPrice")
    @SerializedName("orderPrice")
    private Double orderPrice;     //订单金额
    @JSONField(name = "estimateFee")
    @SerializedName("estimateFee")
    private Double estimateFee;     //预估返佣金额
    @JSONField(name = "orderTime")
    @SerializedName("orderTime")
    private Long orderTime;      //订单创建时间


    public Double getEstimateFee() {
        return estimateFee;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    /**
     * Returns an empty string for null or 0. Any other value is multiplied by 1000 before
     * formatting, so 1600000000 becomes 1600000000000.
     */
    public String getOrderTimeStr(){
        return null==orderTime||0==orderTime?"":DateUtils2.format(orderTime*1000,"yyyy年MM月dd日 HH:mm");
    }

    public Integer getState() {
        return state;
    }

    /**
     * Null is checked before each comparison so that a missing state does not throw on unboxing.
     * Codes other than 1 and 2 give the unknown label.
     */
    public String getStateStr(){
        if(null!=state&&state==1){
            return "下单成功";
        }else if(null!=state&&state==2){
            return "下单失败";
        }
        return "未知";
    }

    public Integer getType() {
        return type;
    }

    /**
     * Codes 1 to 3 each map to a platform name; null or any other code returns an empty string.
     */
    public String getTypeStr(){
        if(null!=type){
            if(type==1){
                return  "淘宝";
            }else if(type==2){
                return "京东";
            }else if(type==3){
                return "拼多多";
            }
        }
        return "";
    }


    /**
     * Agrees with the first branch of getStateStr.
     */
    public boolean isSuccess(){
        return null!=state&&state==1;
    }


    public void setEstimateFee(Double estimateFee) {
        this.estimateFee = estimateFee;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public DsShopRecord() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag ahead of each boxed value, so null numbers, including the
        // Double amounts, come back as null.
        dest.writeValue(this.id);
        dest.writeString(this.orderNo);
        dest.writeValue(this.type);
        dest.writeString(this.goodsName);
        dest.writeValue(this.state);
        dest.writeValue(this.orderPrice);
        dest.writeValue(this.estimateFee);
        dest.writeValue(this.orderTime);
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, orderNo, type, goodsName, state,
     * orderPrice, estimateFee, orderTime.
     */
    protected DsShopRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNo = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsName = in.readString();
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.estimateFee = (Double) in.readValue(Double.class.getClassLoader());
        this.orderTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this field by its name CREATOR when rebuilding an instance from a Parcel.
     */
    public static final Creator<DsShopRecord> CREATOR = new Creator<DsShopRecord>() {
        @Override
        public DsShopRecord createFromParcel(Parcel source) {
            return new DsShopRecord(source);
        }

        @Override
        public DsShopRecord[] newArray(int size) {
            return new DsShopRecord[size];
        }
    };
}
