/*
 * Holds one vehicle record from a car query, parsed with Gson and passed between Android
 * components as a Parcelable or Serializable. Timestamps are kept in seconds and turned into
 * display strings through DateUtils, with zero meaning no date. Card type and presence codes are
 * mapped to display labels. The parcel constructor, readFromParcel and writeToParcel must all
 * handle the twelve fields in one shared order.
 */
package com.meltevel.intellectualproperty.bean.carquery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class CarInfo implements Serializable, Parcelable {
    /**
     * Gson fills name from the JSON key "pname" and address from "addr"; the other fields use
     * their own names.
     */
    @SerializedName("pname")
    private String name;
    private String mobile;
    @SerializedName("addr")
    private String address;
    private String plateNum;
    private String parkNum;
    /**
     * 1 means the car is present; any other value reads as absent in getPresentStr.
     */
    private int isPresent;
    /**
     * All timestamps here are in seconds. The string getters multiply them by 1000 because Date
     * takes milliseconds, so a stored 1 becomes 1000 ms.
     */
    private long beginDate;
    private long endDate;
    private long entranceTime;
    private int cardTypeId;
    private long cpStateDate;
    private long cpEndDate;

    /**
     * The Parcelable contract requires this creator; createFromParcel delegates to the parcel
     * constructor.
     */
    public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };

    public CarInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: five strings, then the int
     * and long values. Adding a field in only one of the three places shifts every later read.
     */
    protected CarInfo(Parcel source) {
        name = source.readString();
        mobile = source.readString();
        address = source.readString();
        plateNum = source.readString();
        parkNum = source.readString();
        isPresent = source.readInt();
        beginDate = source.readLong();
        endDate = source.readLong();
        entranceTime = source.readLong();
        cardTypeId = source.readInt();
        cpStateDate = source.readLong();
        cpEndDate = source.readLong();
    }

    public String getAddress() {
        return address;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public String getBeginTimeStr() {
        // Formats the date only, with no time of day, as year-month-day.
        return DateUtils.format(new Date(beginDate * 1000), "yyyy-MM-dd");
    }

    /**
     * Codes 0 to 9 map to labels; any other code gives an empty string.
     */
    public String getCarTypeStr() {
        String string = "";
        switch (cardTypeId) {
            case 0:
                string = "全部";
                break;
            case 1:
                string = "贵宾车";
                break;
            case 2:
                string = "月票车";
                break;
            case 3:
                string = "储值票车";
                break;
            case 4:
                string = "临时车";
                break;
            case 5:
                string = "免费车";
                break;
            case 6:
                string = "时租车";
                break;
            case 7:
                string = "车位池";
                break;
            case 8:
                string = "公务车";
                break;
            case 9:
                string = "月结车";
            default:
                break;
        }
        return string;
    }

    public int getCardTypeId() {
        return cardTypeId;
    }

    /**
     * Applies the same rules as getDateStr to the cp range. Both values zero gives "", a zero end
     * gives only the start, and otherwise the result is "start 至 end". A zero start with a
     * non-zero end still formats the epoch as the start.
     */
    public String getCpDateStr() {
        if (cpStateDate == 0 && cpEndDate == 0) {
            return "";
        }
        if (cpEndDate == 0) {
            return getCpStartDateStr();
        } else {
            return getCpStartDateStr() + " 至 " + getCpEndDateStr();
        }
    }

    public long getCpEndDate() {
        return cpEndDate;
    }

    public String getCpEndDateStr() {
        return DateUtils.format(new Date(cpEndDate * 1000), "yyyy-MM-dd");
    }

    public String getCpStartDateStr() {
        return DateUtils.format(new Date(cpStateDate * 1000), "yyyy-MM-dd");
    }

    public long getCpStateDate() {
        return cpStateDate;
    }

    /**
     * For example, with beginDate set and endDate 0 only the begin date is shown; with both set
     * they are joined by " 至 ".
     */
    public String getDateStr() {
        if (beginDate == 0 && endDate == 0) {
            return "";
        }
        if (endDate == 0) {
            return getBeginTimeStr();
        } else {
            return getBeginTimeStr() + " 至 " + getEndTimeStr();
        }
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndTimeStr() {
        return DateUtils.format(new Date(endDate * 1000), "yyyy-MM-dd");
    }

    public long getEntranceTime() {
        return entranceTime;
    }

    public String getEntranceTimeStr() {
        // Zero means no entrance was recorded, so an empty string is shown instead of the epoch.
        if (entranceTime == 0) {
            return "";
        }
        // Unlike the date ranges, this value includes the time of day down to seconds.
        return DateUtils.format(new Date(entranceTime * 1000), "yyyy-MM-dd HH:mm:ss");
    }

    public int getIsPresent() {
        return isPresent;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getParkNum() {
        return parkNum;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPresentStr() {
        return isPresent == 1 ? "在场" : "不在场";
    }

    /**
     * True only for card type 7, the code that getCarTypeStr labels as the car-pool type.
     */
    public boolean isCarPoolType() {
        return cardTypeId == 7;
    }

    /**
     * Mirrors the parcel constructor so an existing instance can be refilled. Its read order must
     * stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        name = source.readString();
        mobile = source.readString();
        address = source.readString();
        plateNum = source.readString();
        parkNum = source.readString();
        isPresent = source.readInt();
        beginDate = source.readLong();
        endDate = source.readLong();
        entranceTime = source.readLong();
        cardTypeId = source.readInt();
        cpStateDate = source.readLong();
        cpEndDate = source.readLong();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCardTypeId(int cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCpEndDate(long cpEndDate) {
        this.cpEndDate = cpEndDate;
    }

    public void setCpStateDate(long cpStateDate) {
        this.cpStateDate = cpStateDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEntranceTime(long entranceTime) {
        this.entranceTime = entranceTime;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {

        // This write order defines the parcel layout that the constructor and readFromParcel read
        // back. The flag argument is not used.
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(plateNum);
        dest.writeString(parkNum);
        dest.writeInt(isPresent);
        dest.writeLong(beginDate);
        dest.writeLong(endDate);
        dest.writeLong(entranceTime);
        dest.writeInt(cardTypeId);
        dest.writeLong(cpStateDate);
        dest.writeLong(cpEndDate);
    }

}
