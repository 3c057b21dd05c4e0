/*
 * Describes a patrol device by id, serial number, name, type code and electricity, and offers
 * static helpers that index, search and project a list of devices. Type 1 means Bluetooth and 2
 * means QR code; any other value makes both predicates false and getTypeStr return an empty
 * string.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import com.meltevel.community.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolDevice implements Serializable {

	private int id;
	private String sn;
	private String name;
	private int type;
	private int electricity;

	/**
	 * Keys each device by its serial number. When serials repeat, the later device replaces the
	 * earlier one. A null or empty list gives an empty, modifiable HashMap, and each element must
	 * be non-null.
	 */
	public static Map<String, PatrolDevice> formatOfPatrolDevice(List<PatrolDevice> deviceList) {

		Map<String, PatrolDevice> map = new HashMap<>();

		if (null == deviceList || deviceList.isEmpty()) {
			return map;
		}

		for (PatrolDevice device : deviceList) {
			map.put(device.getSn(), device);
		}

		return map;
	}

	/**
	 * Linear scan that returns the first device whose serial equals sn, or null when nothing
	 * matches or the inputs are null or empty. Calling sn.equals means a device with a null serial
	 * is skipped rather than compared.
	 */
	public static PatrolDevice getDeviceBySn(List<PatrolDevice> deviceList, String sn) {

		if (null == deviceList || deviceList.isEmpty() || StringUtils.isEmpty(sn)) {
			return null;
		}

		for (PatrolDevice device : deviceList) {
			if (sn.equals(device.getSn())) {
				return device;
			}
		}

		return null;
	}

	/**
	 * Returns a new list of names in input order, keeping any null names; a null or empty input
	 * gives an empty list.
	 */
	public static List<String> toList(List<PatrolDevice> deviceList) {

		if (null == deviceList || deviceList.isEmpty()) {
			return new ArrayList<>();
		}

		List<String> list = new ArrayList<>();

		for (PatrolDevice patrolDevice : deviceList) {
			list.add(patrolDevice.getName());
		}

		return list;
	}


	public int getElectricity() {
		return electricity;
	}


	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSn() {
		return sn;
	}

	public int getType() {
		return type;
	}

	public String getTypeStr() {

		if (isBluetooth()) {
			return "蓝牙";
		}

		if (isQRCode()) {
			return "二维码";
		}

		return "";
	}

	public boolean isBluetooth() {
		return type == 1;
	}

	public boolean isQRCode() {
		return type == 2;
	}

	/**
	 * Returns this so calls can be chained, unlike the other setters in this class and in
	 * PatrolDeviceInfo, which return void.
	 */
	public PatrolDevice setElectricity(int electricity) {
		this.electricity = electricity;
		return this;
	}


	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setType(int type) {
		this.type = type;
	}
}
