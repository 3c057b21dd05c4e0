/*
 * Holds one service-execution order, parsed from JSON by fastjson or Gson and passed between
 * Android components as a Parcelable, together with a nested list of Address entries. Unlike the
 * other record types, id, service type and state are primitives, so missing JSON values become 0.
 * The state label arrives ready-made in stateStr instead of being derived from the code.
 * getServiceTimeStr parses beginDate into a date-plus-weekday string. Address is itself
 * Parcelable, and the outer Parcel constructor uses its CREATOR to rebuild addressList, so the
 * write and read orders of both classes must stay aligned.
 */
package com.eltenor.tenement.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class DtdExecuteRecord implements Parcelable {

    @JSONField(name = "id")
    @SerializedName("id")
    private long id;

    @JSONField(name = "serviceName")
    @SerializedName("serviceName")
    private String serviceName;

    @JSONField(name = "serviceType")
    @SerializedName("serviceType")
    private int serviceType;

    /**
     * The JSON key "addr" fills address, while "startAddress" below fills siteAddress. Keep the
     * fastjson and Gson names identical on each field.
     */
    @JSONField(name = "addr")
    @SerializedName("addr")
    private String address;

    @JSONField(name = "orderState")
    @SerializedName("orderState")
    private int state;

    /**
     * A label supplied in the JSON alongside the state code; no getter here derives it from state.
     */
    @JSONField(name = "orderStateStr")
    @SerializedName("orderStateStr")
    private String stateStr;

    @JSONField(name = "addressList")
    @SerializedName("addressList")
    private List<Address> addressList;

    /**
     * Kept as text; getServiceTimeStr expects the pattern yyyy-MM-dd HH:mm when it parses this
     * value.
     */
    @JSONField(name = "beginDate")
    @SerializedName("beginDate")
    private String beginDate;

    @JSONField(name = "endDate")
    @SerializedName("endDate")
    private String endDate;

    @JSONField(name = "startAddress")
    @SerializedName("startAddress")
    private String siteAddress;

    public long getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getAddress() {
        return address;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Both beginDate and endDate must be non-empty, but only beginDate feeds the result. It is
     * parsed with the pattern yyyy-MM-dd HH:mm, reformatted as yyyy-MM-dd, and followed by a space
     * and DateUtils2.getWeek's text for the same instant. Any exception from parsing or formatting
     * is caught and leaves timeStr empty, so the method returns "" instead of throwing.
     */
    public String getServiceTimeStr() {
        if (!StringUtils.isEmpty(beginDate) && !StringUtils.isEmpty(endDate)) {
            String timeStr = "";
            try {
                Long beginTime = DateUtils2.string2Millis(beginDate, "yyyy-MM-dd HH:mm");
                timeStr = DateUtils2.format(beginTime, "yyyy-MM-dd") + " "
                        + DateUtils2.getWeek(beginTime);
            } catch (Exception e) {
            }
            return timeStr;
        } else {
            return "";
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives go through writeLong and writeInt without type tags, so the constructor must
        // read them with the matching readLong and readInt in the same slots.
        dest.writeLong(this.id);
        dest.writeString(this.serviceName);
        dest.writeInt(this.serviceType);
        dest.writeString(this.address);
        dest.writeInt(this.state);
        dest.writeString(this.stateStr);
        // writeTypedList writes the element count, then each Address through its own
        // writeToParcel. A null list is recorded so that createTypedArrayList returns null on the
        // other side.
        dest.writeTypedList(this.addressList);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeString(this.siteAddress);
    }

    public DtdExecuteRecord() {
    }

    protected DtdExecuteRecord(Parcel in) {
        this.id = in.readLong();
        this.serviceName = in.readString();
        this.serviceType = in.readInt();
        this.address = in.readString();
        this.state = in.readInt();
        this.stateStr = in.readString();
        // Rebuilds the list through Address.CREATOR; the result is a new ArrayList, not the
        // instance that was written.
        this.addressList = in.createTypedArrayList(Address.CREATOR);
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.siteAddress = in.readString();
    }

    public static final Creator<DtdExecuteRecord> CREATOR = new Creator<DtdExecuteRecord>() {
        @Override
        public DtdExecuteRecord createFromParcel(Parcel source) {
            return new DtdExecuteRecord(source);
        }

        @Override
        public DtdExecuteRecord[] newArray(int size) {
            return new DtdExecuteRecord[size];
        }
    };

    /**
     * A nested entry of addressList holding a site name and a recipient code. It follows the same
     * JSON annotation and Parcel pattern as its enclosing class.
     */
    public static class Address implements Parcelable {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.siteName);
            dest.writeString(this.recipientCode);
        }

        public Address() {
        }

        /**
         * Reads siteName and then recipientCode, matching the order in writeToParcel.
         */
        protected Address(Parcel in) {
            this.siteName = in.readString();
            this.recipientCode = in.readString();
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel source) {
                return new Address(source);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }

}
