/*
 * Serializable mutable holder for one call's users, room, community, channel and device context,
 * filled through setters and read back through getters. The device type code is turned into a
 * Chinese label by getDeviceTypeName, and toString reuses that method so both always show the same
 * label.
 */
package com.meltevel.talkback.rc.rtc.bean;

import java.io.Serializable;

public class CallInfo implements Serializable {
	private String localUserId;
	private String remoteUserId;
	private String roomId;
	
	private String communityName;   //小区名称
	private String channelName;		//通道名称
	///设备类型，0=门禁，1=LCD管理机
	private Integer deviceType;
	private Integer channelId;   //通道ID
	private String propertyId;
	
	/**
	 * Maps the code described on the field to its label; null and any code other than 0 or 1 both
	 * give the unknown label, so callers never receive null.
	 */
	public String getDeviceTypeName() {
		if (deviceType == null) {
			return "未知";
		}
		switch (deviceType) {
			case 0:
				return "门禁";
			case 1:
				return "LCD管理机";
			default:
				return "未知";
		}
	}

	public String getLocalUserId() {
		return localUserId;
	}
	public void setLocalUserId(String localUserId) {
		this.localUserId = localUserId;
	}
	public String getRemoteUserId() {
		return remoteUserId;
	}
	public void setRemoteUserId(String remoteUserId) {
		this.remoteUserId = remoteUserId;
	}
	public String getRoomId() {
		return roomId;
	}
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getCommunityName() {
		return communityName;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public Integer getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}
	public Integer getChannelId() {
		return channelId;
	}
	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	@Override
	public String toString() {
		// Builds one comma-separated "label: value" line in which null fields print as the text
		// null, while the device type prints as its label, e.g. code 1 shows the LCD management
		// label rather than 1.
		StringBuffer buffer = new StringBuffer();
		buffer.append("远端UserId: ").append(remoteUserId).append(",")
				.append("本地UserId: ").append(localUserId).append(",")
				.append("房间Id: ").append(roomId).append(",")
				.append("小区名称: ").append(communityName).append(",")
				.append("物业ID: ").append(propertyId).append(",")
				.append("通道名称: ").append(channelName).append(",")
				.append("通道ID: ").append(channelId).append(",")
				.append("设备类型: ");
		buffer.append(getDeviceTypeName());
		return buffer.toString();
	}
}
