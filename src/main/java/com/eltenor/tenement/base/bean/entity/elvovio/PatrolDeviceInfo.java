/*
 * Extends PatrolDevice with the full detail record of one device: ownership and type ids, region,
 * supplier, audit fields and last check data. Two date getters scale stored timestamps by 1000 and
 * format them as year-month-day text, returning an empty string for zero or negative values.
 * getSnStr falls back to the MAC address when the inherited serial number is empty. The inherited
 * static helpers in PatrolDevice accept these objects as PatrolDevice instances.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

public class PatrolDeviceInfo extends PatrolDevice {

	private int punitId;
	private int typeId;
	private String typeName;
	private int preCheckState;
	private int photoNeed;
	private String mac;
	private String brand;
	private String model;
	private long warranty;
	private long scrapDate;
	/**
	 * Typed as Object, like impBatchNo; callers must check the runtime type before using it.
	 */
	private Object imgUrl;
	private String batch;
	private String tel;
	private int regionId;
	private String regionName;
	private String addr;
	/**
	 * Held as an int, as are lastUpdateDate, while warranty, scrapDate and createDate are long; no
	 * getter here formats these int dates.
	 */
	private int preCheckDate;
	private int manUid;
	private int preCheckUid;
	private String preCheckUname;
	private Object impBatchNo;
	private String stateText;
	private int delState;
	private int supId;
	private String supplier;
	private int lastUpdateDate;
	private String code;
	private String remark;
	private int lastUpdateUid;
	/**
	 * Declared in this class only, since PatrolDevice has no state field; stateText is stored
	 * separately and is not derived from it.
	 */
	private int state;
	private int createUid;
	private long createDate;

	public String getAddr() {
		return addr;
	}

	public String getBatch() {
		return batch;
	}

	public String getBrand() {
		return brand;
	}

	public String getCode() {
		return code;
	}

	public long getCreateDate() {
		return createDate;
	}

	public int getCreateUid() {
		return createUid;
	}

	public int getDelState() {
		return delState;
	}

	public Object getImgUrl() {
		return imgUrl;
	}

	public Object getImpBatchNo() {
		return impBatchNo;
	}

	public int getLastUpdateDate() {
		return lastUpdateDate;
	}

	public int getLastUpdateUid() {
		return lastUpdateUid;
	}

	public String getMac() {
		return mac;
	}

	public int getManUid() {
		return manUid;
	}

	public String getModel() {
		return model;
	}

	public int getPhotoNeed() {
		return photoNeed;
	}

	public int getPreCheckDate() {
		return preCheckDate;
	}

	public int getPreCheckState() {
		return preCheckState;
	}

	public int getPreCheckUid() {
		return preCheckUid;
	}

	public String getPreCheckUname() {
		return preCheckUname;
	}

	public int getPunitId() {
		return punitId;
	}

	public int getRegionId() {
		return regionId;
	}

	public String getRegionName() {
		return regionName;
	}

	public String getRemark() {
		return remark;
	}

	public long getScrapDate() {
		return scrapDate;
	}

	/**
	 * A value of zero or less returns an empty string before any formatting. Otherwise the value
	 * is multiplied by 1000 and formatted with the pattern yyyy年MM月dd日; for example, 86400 becomes
	 * 86400000 before it reaches DateUtils2.format.
	 */
	public String getScrapDateStr() {

		if (scrapDate <= 0) {

			return "";
		}

		return DateUtils2.format(scrapDate * 1000, "yyyy年MM月dd日");
	}

	/**
	 * Prefers the inherited serial number and returns mac only when StringUtils.isEmpty judges the
	 * serial empty, so the result may be null if mac is unset. getDeviceBySn and
	 * formatOfPatrolDevice in PatrolDevice match on getSn, not on this fallback, so a device known
	 * only by its MAC is not found there.
	 */
	public String getSnStr() {

		if (!StringUtils.isEmpty(getSn())) {
			return getSn();
		}

		return mac;
	}

	public int getState() {
		return state;
	}

	public String getStateText() {
		return stateText;
	}

	public int getSupId() {
		return supId;
	}

	public String getSupplier() {
		return supplier;
	}

	public String getTel() {
		return tel;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public long getWarranty() {
		return warranty;
	}

	/**
	 * Same guard for zero or less, the same scaling by 1000 and the same pattern as
	 * getScrapDateStr, applied to warranty.
	 */
	public String getWarrantyStr() {

		if (warranty <= 0) {

			return "";
		}

		return DateUtils2.format(warranty * 1000, "yyyy年MM月dd日");
	}

	/**
	 * Only 1 means a photo is required; every other value, including the default 0, returns false.
	 */
	public boolean isPhotoNeed() {
		return photoNeed == 1;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setCreateUid(int createUid) {
		this.createUid = createUid;
	}

	public void setDelState(int delState) {
		this.delState = delState;
	}

	public void setImgUrl(Object imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setImpBatchNo(Object impBatchNo) {
		this.impBatchNo = impBatchNo;
	}

	public void setLastUpdateDate(int lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public void setLastUpdateUid(int lastUpdateUid) {
		this.lastUpdateUid = lastUpdateUid;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setManUid(int manUid) {
		this.manUid = manUid;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setPhotoNeed(int photoNeed) {
		this.photoNeed = photoNeed;
	}

	public void setPreCheckDate(int preCheckDate) {
		this.preCheckDate = preCheckDate;
	}

	public void setPreCheckState(int preCheckState) {
		this.preCheckState = preCheckState;
	}

	public void setPreCheckUid(int preCheckUid) {
		this.preCheckUid = preCheckUid;
	}

	public void setPreCheckUname(String preCheckUname) {
		this.preCheckUname = preCheckUname;
	}

	public void setPunitId(int punitId) {
		this.punitId = punitId;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setScrapDate(long scrapDate) {
		this.scrapDate = scrapDate;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStateText(String stateText) {
		this.stateText = stateText;
	}

	public void setSupId(int supId) {
		this.supId = supId;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setWarranty(long warranty) {
		this.warranty = warranty;
	}
}
