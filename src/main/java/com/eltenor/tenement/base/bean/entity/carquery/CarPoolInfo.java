/*
 * Describes one parking-space pool with its park name and a validity period held in epoch seconds,
 * and formats that period for display through DateUtils2 with the same rules CarInfo uses.
 */
package com.eltenor.tenement.base.bean.entity.carquery;

import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

public class CarPoolInfo {

	/**
	 * A boxed Integer, so it stays null until setCardPoolId is called, unlike the primitive long
	 * cardPoolId in CarInfo.
	 */
	private Integer cardPoolId;
	private String parkName;
	private long cpStateDate;
	private long cpEndDate;

	public CarPoolInfo() {
	}

	public Integer getCardPoolId() {
		return cardPoolId;
	}

	public String getCpDateStr() {
		// Both ends zero gives an empty string, an end of zero gives the start date only, and
		// otherwise the result is the start date, 至, then the end date.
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

	public String getParkName() {
		return parkName;
	}

	public void setCardPoolId(Integer cardPoolId) {
		this.cardPoolId = cardPoolId;
	}

	public void setCpEndDate(long cpEndDate) {
		this.cpEndDate = cpEndDate;
	}

	public void setCpStateDate(long cpStateDate) {
		this.cpStateDate = cpStateDate;
	}

	public void setParkName(String parkName) {
		this.parkName = parkName;
	}
}
