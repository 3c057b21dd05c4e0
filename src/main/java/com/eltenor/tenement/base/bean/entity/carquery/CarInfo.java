/*
 * Holds one vehicle's parking record as parsed from JSON by fastjson or Gson and passed between
 * Android components as a Parcelable. Timestamps are stored in seconds and turned into display
 * strings through DateUtils2. The date-range getters return an empty string when both ends are 0
 * and only the start date when just the end is 0. writeToParcel, readFromParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back by position.
 */
package com.eltenor.tenement.base.bean.entity.carquery;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;
import java.util.Date;

public class CarInfo implements Serializable, Parcelable {

	/**
	 * Both annotations are needed so that the wire key pname maps to this field whichever of
	 * fastjson or Gson parses the record; address works the same way with addr.
	 */
	@JSONField(name = "pname")
	@SerializedName("pname")
	private String name;
	private String mobile;
	@JSONField(name = "addr")
	@SerializedName("addr")
	private String address;
	private String plateNum;
	private String parkNum;
	/**
	 * getPresentStr treats 1 as present in the lot and every other value as departed.
	 */
	private int isPresent;
	/**
	 * beginDate, endDate, entranceTime, cpStateDate and cpEndDate are seconds since the epoch; the
	 * string getters multiply by 1000 to get the milliseconds Date expects.
	 */
	private long beginDate;
	private long endDate;
	private long entranceTime;
	private int cardTypeId;
	private long cpStateDate;
	private long cpEndDate;
	private long cardPoolId;
	private String pgName;
	private String poolName;

	public CarInfo() {
	}

	public String getAddress() {
		return address;
	}

	public long getBeginDate() {
		return beginDate;
	}

	public String getBeginTimeStr() {
		// There is no zero check here, so a beginDate of 0 formats as the epoch date; getDateStr
		// guards the zero cases before calling this.
		return DateUtils2.format(new Date(beginDate * 1000), "yyyy-MM-dd");
	}

	public String getCarTypeStr() {
		String typeStr = "";

		// Maps type codes 0 through 9 to Chinese labels. Any other code matches no case and
		// returns the empty string it started with.
		switch (cardTypeId) {
			case 0:
				typeStr = "全部";
				break;
			case 1:
				typeStr = "贵宾车";
				break;
			case 2:
				typeStr = "月票车";
				break;
			case 3:
				typeStr = "储值票车";
				break;
			case 4:
				typeStr = "临时车";
				break;
			case 5:
				typeStr = "免费车";
				break;
			case 6:
				typeStr = "时租车";
				break;
			case 7:
				typeStr = "车位池车";
				break;
			case 8:
				typeStr = "公务车";
				break;
			case 9:
				typeStr = "月结车";
				break;
		}

		return typeStr;
	}

	public long getCardPoolId() {
		return cardPoolId;
	}

	public int getCardTypeId() {
		return cardTypeId;
	}

	public String getCpDateStr() {
		// Only a zero end makes the range open. For example, start 1700000000 with end 0 yields
		// the start date alone, while a nonzero end yields the start date, the separator 至, then
		// the end date.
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
		return DateUtils2.format(new Date(cpEndDate * 1000), "yyyy-MM-dd");
	}

	public String getCpStartDateStr() {
		return DateUtils2.format(new Date(cpStateDate * 1000), "yyyy-MM-dd");
	}

	public long getCpStateDate() {
		return cpStateDate;
	}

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
		return DateUtils2.format(new Date(endDate * 1000), "yyyy-MM-dd");
	}

	public long getEntranceTime() {
		return entranceTime;
	}

	public String getEntranceTimeStr() {
		// Zero means no entrance is recorded and shows as blank; any other value is shown to the
		// second, not just the day.
		if (entranceTime == 0) {
			return "";
		}

		return DateUtils2.format(new Date(entranceTime * 1000), "yyyy-MM-dd HH:mm:ss");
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

	public String getPgName() {
		return pgName;
	}

	public String getPlateNum() {
		return plateNum;
	}

	public String getPoolName() {
		return poolName;
	}

	public String getPresentStr() {
		return isPresent == 1 ? "在场" : "离场";
	}

	public boolean isCarPoolType() {
		// Code 7 is the same code that getCarTypeStr labels 车位池车.
		return cardTypeId == 7;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	/**
	 * Refills an existing instance in the order writeToParcel wrote, mirroring the Parcel
	 * constructor. Reading in any other order would put values into the wrong fields or misread
	 * their types.
	 */
	public void readFromParcel(Parcel source) {
		this.name = source.readString();
		this.mobile = source.readString();
		this.address = source.readString();
		this.plateNum = source.readString();
		this.parkNum = source.readString();
		this.isPresent = source.readInt();
		this.beginDate = source.readLong();
		this.endDate = source.readLong();
		this.entranceTime = source.readLong();
		this.cardTypeId = source.readInt();
		this.cpStateDate = source.readLong();
		this.cpEndDate = source.readLong();
		this.cardPoolId = source.readLong();
		this.pgName = source.readString();
		this.poolName = source.readString();
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}

	public void setCardPoolId(long cardPoolId) {
		this.cardPoolId = cardPoolId;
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

	public void setPgName(String pgName) {
		this.pgName = pgName;
	}

	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order defines the parcel layout. A new field has to be added at the same
		// position here, in readFromParcel and in the Parcel constructor.
		dest.writeString(this.name);
		dest.writeString(this.mobile);
		dest.writeString(this.address);
		dest.writeString(this.plateNum);
		dest.writeString(this.parkNum);
		dest.writeInt(this.isPresent);
		dest.writeLong(this.beginDate);
		dest.writeLong(this.endDate);
		dest.writeLong(this.entranceTime);
		dest.writeInt(this.cardTypeId);
		dest.writeLong(this.cpStateDate);
		dest.writeLong(this.cpEndDate);
		dest.writeLong(this.cardPoolId);
		dest.writeString(this.pgName);
		dest.writeString(this.poolName);
	}

	protected CarInfo(Parcel in) {
		this.name = in.readString();
		this.mobile = in.readString();
		this.address = in.readString();
		this.plateNum = in.readString();
		this.parkNum = in.readString();
		this.isPresent = in.readInt();
		this.beginDate = in.readLong();
		this.endDate = in.readLong();
		this.entranceTime = in.readLong();
		this.cardTypeId = in.readInt();
		this.cpStateDate = in.readLong();
		this.cpEndDate = in.readLong();
		this.cardPoolId = in.readLong();
		this.pgName = in.readString();
		this.poolName = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field to rebuild CarInfo objects from a Parcel; it
	 * delegates to the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<CarInfo> CREATOR = new Parcelable.Creator<CarInfo>() {
		@Override
		public CarInfo createFromParcel(Parcel source) {return new CarInfo(source);}

		@Override
		public CarInfo[] newArray(int size) {return new CarInfo[size];}
	};
}
