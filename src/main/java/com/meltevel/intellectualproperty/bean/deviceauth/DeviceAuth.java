/*
 * Holds one device permission record: creation time, id, serial number, numeric permission type
 * with its display text, and user name. The raw creation time stays a long, and a formatted string
 * is derived from it on request.
 */
package com.meltevel.intellectualproperty.bean.deviceauth;

import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;

public class DeviceAuth implements Serializable {
	private long createDate;

	private long id;

	private String sn;

	private int type;

	/**
	 * Set on its own through setTypeText; nothing in this class derives it from type or keeps the
	 * two in step.
	 */
	private String typeText; // 权限类型文本

	private String userName;

	public long getCreateDate() {
		return createDate;
	}

	/**
	 * Formatted anew from createDate on every call and never cached, so it always reflects the
	 * latest setCreateDate.
	 */
	public String getCreateDateStr() {
		return StringUtils2.formatDate(createDate);
	}

	public long getId() {
		return id;
	}

	public String getSn() {
		return sn;
	}

	public int getType() {
		return type;
	}

	public String getTypeText() {
		return typeText;
	}

	public String getUserName() {
		return userName;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeText(String typeText) {
		this.typeText = typeText;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
