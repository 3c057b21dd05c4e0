/*
 * Holds payment statistics for one date: the net amount received, refunds, and the amount taken
 * through each payment method, read from JSON by Gson. Static helpers turn null amounts into zero
 * and sum the received amount across a list. The instance methods add up gross receipts and
 * per-method totals and build label and value rows, with a divider between the totals and the
 * breakdown. The object can also pass between Android components as a Parcelable, where
 * writeToParcel and both readers must keep the same field order.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.format.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class GarsaRexStatistics implements Parcelable {

    /**
     * Turns a missing amount into 0 so sums over the optional fields never unbox null.
     */
    public static float getFloatValue(Double value) {
        if (value == null) {
            return 0f;
        } else {
            return value.floatValue();
        }
    }

    /**
     * Sums each item's received amount and formats it as money; a null or empty list formats 0.0,
     * and items of 120.5 and 79.5 give 200.0 before formatting.
     */
    public static String getTotalMoney(List<GarsaRexStatistics> items) {
        Double total = 0.0;
        if (items == null || items.isEmpty()) {
            return FormatUtils.formatMoney(total, true);
        }
        for (GarsaRexStatistics item : items) {
            total += item.getMoney();
        }
        return FormatUtils.formatMoney(total, true);
    }

    public GarsaRexStatistics() {
    }

    /**
     * Each payTypeN field holds the amount taken through one payment method, keyed in JSON by its
     * number; the trailing comment names the method.
     */
    @SerializedName("payType5")
    private Double payType5; //刷卡
    @SerializedName("payType2")
    private Double payType2; //支付宝
    @SerializedName("money")
    private Double money; //实收
    @SerializedName("payType6")
    private Double payType6; //银行托收
    @SerializedName("payType20")
    private Double payType20; //银行转账
    @SerializedName("refundMoney")
    private Double refundMoney; //退款
    @SerializedName("payType99")
    private Double payType99; //其它
    @SerializedName("payType0")
    private Double payType0; //现金
    @SerializedName("payType1")
    private Double payType1; //微信
    /**
     * date is not formatted in this class; dateStr carries the display text as received.
     */
    @SerializedName("date")
    private Long date;
    @SerializedName("dateStr")
    private String dateStr;

    public Long getDate() {
        return date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public Double getMoney() {
        return money;
    }

    public Double getPayType0() {
        return payType0;
    }

    public Double getPayType1() {
        return payType1;
    }

    public Double getPayType2() {
        return payType2;
    }

    public Double getPayType20() {
        return payType20;
    }

    public Double getPayType5() {
        return payType5;
    }

    public Double getPayType6() {
        return payType6;
    }

    public Double getPayType99() {
        return payType99;
    }

    public Double getRefundMoney() {
        return refundMoney;
    }

    /**
     * Adds the seven per-method amounts as floats with nulls as zero, so 50 and 30 with the rest
     * missing give 80.0; refunds and the received total are not included.
     */
    public float getTotalPayType() {
        return getFloatValue(getPayType0()) + getFloatValue(getPayType1()) + getFloatValue(getPayType2())
                + getFloatValue(getPayType5()) + getFloatValue(getPayType6()) + getFloatValue(getPayType20())
                + getFloatValue(getPayType99());
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing either order without the
     * other would put values into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        payType5 = (Double) in.readValue(Double.class.getClassLoader());
        payType2 = (Double) in.readValue(Double.class.getClassLoader());
        money = (Double) in.readValue(Double.class.getClassLoader());
        payType6 = (Double) in.readValue(Double.class.getClassLoader());
        payType20 = (Double) in.readValue(Double.class.getClassLoader());
        refundMoney = (Double) in.readValue(Double.class.getClassLoader());
        payType99 = (Double) in.readValue(Double.class.getClassLoader());
        payType0 = (Double) in.readValue(Double.class.getClassLoader());
        payType1 = (Double) in.readValue(Double.class.getClassLoader());
        date = (Long) in.readValue(Long.class.getClassLoader());
        dateStr = in.readString();
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setPayType0(Double payType0) {
        this.payType0 = payType0;
    }

    public void setPayType1(Double payType1) {
        this.payType1 = payType1;
    }

    public void setPayType2(Double payType2) {
        this.payType2 = payType2;
    }

    public void setPayType20(Double payType20) {
        this.payType20 = payType20;
    }

    public void setPayType5(Double payType5) {
        this.payType5 = payType5;
    }

    public void setPayType6(Double payType6) {
        this.payType6 = payType6;
    }

    public void setPayType99(Double payType99) {
        this.payType99 = payType99;
    }

    public void setRefundMoney(Double refundMoney) {
        this.refundMoney = refundMoney;
    }

    /**
     * Rows are gross due, refund and received, then one divider row, then the seven payment-method
     * rows in a fixed order.
     */
    public List<GarsaRexCostDetailItem> toCostDetailItem() {
        List<GarsaRexCostDetailItem> contents = new ArrayList<>();
        contents.add(new GarsaRexCostDetailItem("应收", FormatUtils.formatMoney(getTotalMoney(), true)));
        contents.add(new GarsaRexCostDetailItem("退款", FormatUtils.formatMoney(refundMoney, true)));
        contents.add(new GarsaRexCostDetailItem("实收", FormatUtils.formatMoney(money, true)));
        contents.add(new GarsaRexCostDetailItem());
        contents.add(new GarsaRexCostDetailItem("现金", FormatUtils.formatMoney(getPayType0(), true)));
        contents.add(new GarsaRexCostDetailItem("微信", FormatUtils.formatMoney(getPayType1(), true)));
        contents.add(new GarsaRexCostDetailItem("支付宝", FormatUtils.formatMoney(getPayType2(), true)));
        contents.add(new GarsaRexCostDetailItem("刷卡", FormatUtils.formatMoney(getPayType5(), true)));
        contents.add(new GarsaRexCostDetailItem("银行托收", FormatUtils.formatMoney(getPayType6(), true)));
        contents.add(new GarsaRexCostDetailItem("银行转账", FormatUtils.formatMoney(getPayType20(), true)));
        contents.add(new GarsaRexCostDetailItem("其它", FormatUtils.formatMoney(getPayType99(), true)));
        return contents;
    }

    /**
     * Gross amount shown as due: received plus refunded, each null taken as 0, so received 900 and
     * refunded 100 give 1000.0.
     */
    public Double getTotalMoney() {
        Double money = getMoney();
        Double refundMoney = getRefundMoney();
        if (refundMoney == null) {
            refundMoney = 0.0;
        }
        if (money == null) {
            money = 0.0;
        }
        return money + refundMoney;
    }

    /**
     * Parcel constructor used by CREATOR; reads in writeToParcel's order: payType5, payType2,
     * money, payType6, payType20, refundMoney, payType99, payType0, payType1, date, then dateStr.
     */
    protected GarsaRexStatistics(Parcel in) {
        payType5 = (Double) in.readValue(Double.class.getClassLoader());
        payType2 = (Double) in.readValue(Double.class.getClassLoader());
        money = (Double) in.readValue(Double.class.getClassLoader());
        payType6 = (Double) in.readValue(Double.class.getClassLoader());
        payType20 = (Double) in.readValue(Double.class.getClassLoader());
        refundMoney = (Double) in.readValue(Double.class.getClassLoader());
        payType99 = (Double) in.readValue(Double.class.getClassLoader());
        payType0 = (Double) in.readValue(Double.class.getClassLoader());
        payType1 = (Double) in.readValue(Double.class.getClassLoader());
        date = (Long) in.readValue(Long.class.getClassLoader());
        dateStr = in.readString();
    }

    /**
     * Zero because no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue keeps null amounts and a null date as null on the reading side, which the Double
     * and Long casts in both readers accept.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(payType5);
        dest.writeValue(payType2);
        dest.writeValue(money);
        dest.writeValue(payType6);
        dest.writeValue(payType20);
        dest.writeValue(refundMoney);
        dest.writeValue(payType99);
        dest.writeValue(payType0);
        dest.writeValue(payType1);
        dest.writeValue(date);
        dest.writeString(dateStr);
    }

    /**
     * Android builds instances from a parcel through this field; newArray only allocates an empty
     * typed array of the given size.
     */
    public static final Creator<GarsaRexStatistics> CREATOR = new Creator<GarsaRexStatistics>() {
        @Override
        public GarsaRexStatistics createFromParcel(Parcel source) {
            return new GarsaRexStatistics(source);
        }

        @Override
        public GarsaRexStatistics[] newArray(int size) {
            return new GarsaRexStatistics[size];
        }
    };
}
