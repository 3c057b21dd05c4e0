/*
 * Holds one order record decoded from JSON and passes it between Android components as a
 * Parcelable. Each annotated field carries matching fastjson and Gson keys, so either parser fills
 * the same field. The nested Action, Process, Address, Image and Fee classes model the entries of
 * the order's lists, and each one parcels itself. writeToParcel and the Parcel constructor must
 * read and write fields in the same order with the same types. The display getters turn stored
 * timestamps or date strings into text and return an empty string when the value is missing or
 * cannot be handled.
 */
package com.eltenor.tenement.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

/**
 * Every field is plain data. The only logic lives in the display getters, the two boolean state
 * checks and the Parcel round trip at the end of the class.
 */
public class DtdOrder implements Parcelable {

    @JSONField(name = "id")
    @SerializedName("id")
    private long id;
    @JSONField(name = "orderNo")
    @SerializedName("orderNo")
    private String orderNo;
    @JSONField(name = "serviceName")
    @SerializedName("serviceName")
    private String serviceName;
    @JSONField(name = "serviceType")
    @SerializedName("serviceType")
    private int serviceType;
    @JSONField(name = "serviceTypeStr")
    @SerializedName("serviceTypeStr")
    private String serviceTypeStr;
    @JSONField(name = "submitName")
    @SerializedName("submitName")
    private String submitName;
    @JSONField(name = "submitMobile")
    @SerializedName("submitMobile")
    private String submitMobile;
    @JSONField(name = "buName")
    @SerializedName("buName")
    private String buName;
    @JSONField(name = "bueName")
    @SerializedName("bueName")
    private String bueName;
    @JSONField(name = "burName")
    @SerializedName("burName")
    private String burName;
    /**
     * The JSON key is "addr", so renaming this field does not change what the parsers read. Only
     * the annotation values decide the wire names.
     */
    @JSONField(name = "addr")
    @SerializedName("addr")
    private String address;
    /**
     * Stored as text, not as a number. getServiceTimeStr parses it with the pattern "yyyy-MM-dd
     * HH:mm", so a value in any other layout produces an empty display string.
     */
    @JSONField(name = "beginDate")
    @SerializedName("beginDate")
    private String beginDate;
    /**
     * Only checked for emptiness by getServiceTimeStr. The displayed service day comes from
     * beginDate alone.
     */
    @JSONField(name = "endDate")
    @SerializedName("endDate")
    private String endDate;
    /**
     * isPayed treats any positive value as paid, so zero and negative values both count as unpaid.
     */
    @JSONField(name = "orderState")
    @SerializedName("orderState")
    private int orderState;
    @JSONField(name = "orderStateStr")
    @SerializedName("orderStateStr")
    private String orderStateStr;
    @JSONField(name = "payMoney")
    @SerializedName("payMoney")
    private double payMoney;
    @JSONField(name = "realMoney")
    @SerializedName("realMoney")
    private double realMoney;
    @JSONField(name = "goodsMoney")
    @SerializedName("goodsMoney")
    private double goodsMoney;
    @JSONField(name = "payType")
    @SerializedName("payType")
    private int payType;
    @JSONField(name = "payTypeStr")
    @SerializedName("payTypeStr")
    private String payTypeStr;
    /**
     * Kept as the raw string. getPayTimeStr parses it with the pattern "yyyy-MM-dd HH:mm:ss",
     * which includes seconds.
     */
    @JSONField(name = "payTime")
    @SerializedName("payTime")
    private String payTime;
    @JSONField(name = "jobId")
    @SerializedName("jobId")
    private long jobId;
    @JSONField(name = "jobNo")
    @SerializedName("jobNo")
    private String jobNo;
    @JSONField(name = "remark")
    @SerializedName("remark")
    private String remark;
    /**
     * Zero means absent. getCreateDateStr multiplies the value by 1000 before formatting, so a
     * stored 7 reaches the formatter as 7000.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private long createDate;
    @JSONField(name = "payUrl")
    @SerializedName("payUrl")
    private String payUrl;
    @JSONField(name = "chargeRule")
    @SerializedName("chargeRule")
    private int chargeRule;
    @JSONField(name = "num")
    @SerializedName("num")
    private int num;
    @JSONField(name = "unitPrice")
    @SerializedName("unitPrice")
    private double unitPrice;
    @JSONField(name = "specification")
    @SerializedName("specification")
    private String specification;
    @JSONField(name = "unit")
    @SerializedName("unit")
    private String unit;
    /**
     * The wire key is "feesList" while the field is feeList. Both annotations must keep the plural
     * key for fee entries to be parsed.
     */
    @JSONField(name = "feesList")
    @SerializedName("feesList")
    private List<Fee> feeList;
    /**
     * The JSON key "imgList" maps onto imageList.
     */
    @JSONField(name = "imgList")
    @SerializedName("imgList")
    private List<Image> imageList;
    @JSONField(name = "addressList")
    @SerializedName("addressList")
    private List<Address> addressList;
    /**
     * Only the value 1 makes isReceivedGoods true. Every other number, including 0 and 2, reads as
     * not received.
     */
    @JSONField(name = "goodsState")
    @SerializedName("goodsState")
    private int goodsState;

    /**
     * Filled from the JSON key "operateDate", not from a key named after the field.
     */
    @JSONField(name = "operateDate")
    @SerializedName("operateDate")
    private long goodsOperateDate;

    @JSONField(name = "dealDate")
    @SerializedName("dealDate")
    private long dealDate;

    /**
     * Filled from the key "receivedDate" even though the field is called finishTime.
     */
    @JSONField(name = "receivedDate")
    @SerializedName("receivedDate")
    private long finishTime;
    @JSONField(name = "currentState")
    @SerializedName("currentState")
    private String currentState;
    @JSONField(name = "currentStateStr")
    @SerializedName("currentStateStr")
    private String currentStateStr;
    /**
     * Entries of this list drive the Process display getters below. The list is null when the key
     * is missing from the JSON.
     */
    @JSONField(name = "processList")
    @SerializedName("processList")
    private List<Process> processList;
    @JSONField(name = "actionList")
    @SerializedName("actionList")
    private List<Action> actionList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * order.
     */
    public List<Action> getActionList() {
        return actionList;
    }

    public String getAddress() {
        return address;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public String getBurName() {
        return burName;
    }

    public int getChargeRule() {
        return chargeRule;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        // A zero timestamp short-circuits to an empty string instead of being formatted as the
        // epoch.
        if (0 == createDate) {
            return "";
        } else {
            try {
                // The value is scaled by 1000 before formatting. For example, createDate 3 is
                // passed as 3000 and shown with minutes but no seconds.
                return DateUtils2.format(createDate * 1000, "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                return "";
            }
        }
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getCurrentStateStr() {
        return currentStateStr;
    }

    public long getDealDate() {
        return dealDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<Fee> getFeeList() {
        return feeList;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public long getGoodsOperateDate() {
        return goodsOperateDate;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public long getId() {
        return id;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public long getJobId() {
        return jobId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public int getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    // 返回用于显示的时间
    public String getPayTimeStr() {
        // Null or empty payTime gives an empty string, because parsing would have nothing to read.
        if (StringUtils.isEmpty(payTime)) {
            return "";
        } else {
            try {
                // Parses the full timestamp with seconds, then reformats it without them. For
                // example, a value ending in 08:30:45 is shown ending in 08:30.
                return DateUtils2.format(DateUtils2.string2Millis(payTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                return "";
            }
        }
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public List<Process> getProcessList() {
        return processList;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceName() {
        return serviceName;
    }

    // 返回用于显示的服务时间
    public String getServiceTimeStr() {
        // Both dates must be present even though only beginDate feeds the output. A missing
        // endDate alone blanks the result.
        if (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate)) {
            return "";
        } else {
            try {
                // The parse pattern has no seconds, unlike the one getPayTimeStr uses.
                Long begin = DateUtils2.string2Millis(beginDate, "yyyy-MM-dd HH:mm");
                // Produces the day part, one space, then whatever DateUtils2.getWeek returns for
                // the same instant. The hour and minute are dropped.
                return DateUtils2.format(begin, "yyyy-MM-dd") + " " + DateUtils2.getWeek(begin);
            } catch (Exception e) {
                return "";
            }
        }
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getUnit() {
        return unit;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isPayed() {
        // Compares the numeric state, not orderStateStr, so the text label has no effect on this
        // check.
        return orderState > 0;
    }

    public boolean isReceivedGoods() {
        // Exact match on 1. Any other goodsState value returns false.
        return goodsState == 1;
    }

    public void setActionList(List<Action> actionList) {
        this.actionList = actionList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    /**
     * The new value should follow the "yyyy-MM-dd HH:mm" layout, or getServiceTimeStr will return
     * an empty string.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setChargeRule(int chargeRule) {
        this.chargeRule = chargeRule;
    }

    /**
     * getCreateDateStr scales this value by 1000, and a value of 0 is treated as having no date.
     */
    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setCurrentStateStr(String currentStateStr) {
        this.currentStateStr = currentStateStr;
    }

    public void setDealDate(long dealDate) {
        this.dealDate = dealDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFeeList(List<Fee> feeList) {
        this.feeList = feeList;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsOperateDate(long goodsOperateDate) {
        this.goodsOperateDate = goodsOperateDate;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * The new value should follow the "yyyy-MM-dd HH:mm:ss" layout that getPayTimeStr parses.
     */
    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setProcessList(List<Process> processList) {
        this.processList = processList;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    // 内部静态类
    public static class Action implements Parcelable {
        private String action;
        private String text;

        public String getAction() {
            return action;
        }

        public String getText() {
            return text;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override public int describeContents() {return 0;}

        @Override public void writeToParcel(Parcel dest, int flags) {
            // Writes action before text. The Parcel constructor reads them back in that same
            // order, and swapping either side would exchange the two values.
            dest.writeString(this.action);
            dest.writeString(this.text);
        }

        public Action() {
        }

        protected Action(Parcel in) {
            this.action = in.readString();
            this.text = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild Action objects, including
         * the entries of actionList.
         */
        public static final Creator<Action> CREATOR = new Creator<Action>() {
            @Override public Action createFromParcel(Parcel source) {return new Action(source);}

            @Override public Action[] newArray(int size) {return new Action[size];}
        };
    }

    // 内部静态类
    public static class Process implements Parcelable {
        /**
         * A step state where 0 means not executed, 1 executing and 2 executed, as the three checks
         * below test. Any other number makes all three checks false.
         */
        private int process;
        private String text;
        /**
         * getTimeStr multiplies this by 1000 before formatting, and zero means no time.
         */
        private long time;

        public int getProcess() {
            return process;
        }

        public String getText() {
            return text;
        }

        public long getTime() {
            return time;
        }

        public String getTimeStr() {
            // A zero time gives an empty string instead of a formatted epoch value.
            if (0 == time) {
                return "";
            } else {
                try {
                    // Shows month, day, hour and minute with no year. For example, time 4 is
                    // passed to the formatter as 4000.
                    return DateUtils2.format(time * 1000, "MM-dd HH:mm");
                } catch (Exception e) {
                    return "";
                }
            }
        }

        public boolean isExecuted() {
            return process == 2;
        }

        public boolean isExecuting() {
            return process == 1;
        }

        public boolean isNonExecute() {
            return process == 0;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override public int describeContents() {return 0;}

        @Override public void writeToParcel(Parcel dest, int flags) {
            // Writes an int, a string and a long in that order. The Parcel constructor must read
            // the same types in the same order, or every later value shifts.
            dest.writeInt(this.process);
            dest.writeString(this.text);
            dest.writeLong(this.time);
        }

        public Process() {
        }

        protected Process(Parcel in) {
            this.process = in.readInt();
            this.text = in.readString();
            this.time = in.readLong();
        }

        public static final Creator<Process> CREATOR = new Creator<Process>() {
            @Override public Process createFromParcel(Parcel source) {return new Process(source);}

            @Override public Process[] newArray(int size) {return new Process[size];}
        };
    }

    // 内部静态类
    public static class Address implements Parcelable {

        /**
         * Annotated with the same names as the fields, so the JSON keys "siteName" and
         * "recipientCode" are pinned even if the fields are renamed.
         */
        @JSONField(name = "siteName")
        @SerializedName("siteName")
        private String siteName;
        @JSONField(name = "recipientCode")
        @SerializedName("recipientCode")
        private String recipientCode;

        public String getRecipientCode() {
            return recipientCode;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setRecipientCode(String recipientCode) {
            this.recipientCode = recipientCode;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        @Override public int describeContents() {return 0;}


        @Override public void writeToParcel(Parcel dest, int flags) {
            // siteName is written first, and the Parcel constructor reads it first.
            dest.writeString(this.siteName);
            dest.writeString(this.recipientCode);
        }

        public Address() {
        }

        protected Address(Parcel in) {
            this.siteName = in.readString();
            this.recipientCode = in.readString();
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override public Address createFromParcel(Parcel source) {return new Address(source);}

            @Override public Address[] newArray(int size) {return new Address[size];}
        };
    }

    // 内部静态类
    public static class Image implements Parcelable {

        /**
         * One image entry whose only data is the "url" key.
         */
        @JSONField(name = "url")
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override public int describeContents() {return 0;}

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
        }

        public Image() {
        }

        protected Image(Parcel in) {
            this.url = in.readString();
        }

        /**
         * Refers to the creator type as Parcelable.Creator, which is the same type the sibling
         * classes name as Creator.
         */
        public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
            @Override public Image createFromParcel(Parcel source) {return new Image(source);}

            @Override public Image[] newArray(int size) {return new Image[size];}
        };
    }

    // 内部静态类
    public static class Fee implements Parcelable {

        /**
         * The key "num" fills count, separate from the outer order's own num field.
         */
        @JSONField(name = "num")
        @SerializedName("num")
        private int count;
        @JSONField(name = "unitPrice")
        @SerializedName("unitPrice")
        private double unitPrice;
        /**
         * Read from the key "total" as given. Nothing here derives it from count times unitPrice.
         */
        @JSONField(name = "total")
        @SerializedName("total")
        private double totalPrice;

        public int getCount() {
            return count;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        @Override public int describeContents() {return 0;}

        @Override public void writeToParcel(Parcel dest, int flags) {
            // An int followed by two doubles. The Parcel constructor must read them back as
            // readInt, readDouble, readDouble in that order.
            dest.writeInt(this.count);
            dest.writeDouble(this.unitPrice);
            dest.writeDouble(this.totalPrice);
        }

        public Fee() {
        }

        protected Fee(Parcel in) {
            this.count = in.readInt();
            this.unitPrice = in.readDouble();
            this.totalPrice = in.readDouble();
        }

        public static final Creator<Fee> CREATOR = new Creator<Fee>() {
            @Override public Fee createFromParcel(Parcel source) {return new Fee(source);}

            @Override public Fee[] newArray(int size) {return new Fee[size];}
        };
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override public int describeContents() {return 0;}

    /**
     * Writes fields in a fixed sequence that the Parcel constructor replays one for one. A new
     * field must go in the same position in both places, and a type mismatch such as writeInt
     * against readLong corrupts every value after it.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.serviceName);
        dest.writeInt(this.serviceType);
        dest.writeString(this.serviceTypeStr);
        dest.writeString(this.submitName);
        dest.writeString(this.submitMobile);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.address);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.orderState);
        dest.writeString(this.orderStateStr);
        dest.writeDouble(this.payMoney);
        dest.writeDouble(this.realMoney);
        dest.writeDouble(this.goodsMoney);
        dest.writeInt(this.payType);
        dest.writeString(this.payTypeStr);
        dest.writeString(this.payTime);
        dest.writeLong(this.jobId);
        dest.writeString(this.jobNo);
        dest.writeString(this.remark);
        dest.writeLong(this.createDate);
        dest.writeString(this.payUrl);
        dest.writeInt(this.chargeRule);
        dest.writeInt(this.num);
        dest.writeDouble(this.unitPrice);
        dest.writeString(this.specification);
        dest.writeString(this.unit);
        // Each list element is written through its own writeToParcel. A null list is written as a
        // marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.feeList);
        dest.writeTypedList(this.imageList);
        dest.writeTypedList(this.addressList);
        dest.writeInt(this.goodsState);
        dest.writeLong(this.goodsOperateDate);
        dest.writeLong(this.dealDate);
        dest.writeLong(this.finishTime);
        dest.writeString(this.currentState);
        dest.writeString(this.currentStateStr);
        // The process and action lists come last, after the goods and state fields. The read side
        // keeps that same placement.
        dest.writeTypedList(this.processList);
        dest.writeTypedList(this.actionList);
    }

    /**
     * Builds an empty order with numbers at zero and references null, to be filled through setters
     * or by a JSON parser.
     */
    public DtdOrder() {
    }

    /**
     * Reads the fields back exactly in write order. Strings and lists may come back null when they
     * were null before parcelling.
     */
    protected DtdOrder(Parcel in) {
        this.id = in.readLong();
        this.orderNo = in.readString();
        this.serviceName = in.readString();
        this.serviceType = in.readInt();
        this.serviceTypeStr = in.readString();
        this.submitName = in.readString();
        this.submitMobile = in.readString();
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.address = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.orderState = in.readInt();
        this.orderStateStr = in.readString();
        this.payMoney = in.readDouble();
        this.realMoney = in.readDouble();
        this.goodsMoney = in.readDouble();
        this.payType = in.readInt();
        this.payTypeStr = in.readString();
        this.payTime = in.readString();
        this.jobId = in.readLong();
        this.jobNo = in.readString();
        this.remark = in.readString();
        this.createDate = in.readLong();
        this.payUrl = in.readString();
        this.chargeRule = in.readInt();
        this.num = in.readInt();
        this.unitPrice = in.readDouble();
        this.specification = in.readString();
        this.unit = in.readString();
        // Rebuilds each list as an ArrayList through the nested class's CREATOR, so every element
        // type must keep its own CREATOR field.
        this.feeList = in.createTypedArrayList(Fee.CREATOR);
        this.imageList = in.createTypedArrayList(Image.CREATOR);
        this.addressList = in.createTypedArrayList(Address.CREATOR);
        this.goodsState = in.readInt();
        this.goodsOperateDate = in.readLong();
        this.dealDate = in.readLong();
        this.finishTime = in.readLong();
        this.currentState = in.readString();
        this.currentStateStr = in.readString();
        this.processList = in.createTypedArrayList(Process.CREATOR);
        this.actionList = in.createTypedArrayList(Action.CREATOR);
    }

    /**
     * Android finds this field by its exact name when it unparcels a DtdOrder. newArray supplies
     * typed arrays when orders are parcelled as an array.
     */
    public static final Creator<DtdOrder> CREATOR = new Creator<DtdOrder>() {
        @Override public DtdOrder createFromParcel(Parcel source) {return new DtdOrder(source);}

        @Override public DtdOrder[] newArray(int size) {return new DtdOrder[size];}
    };
}
