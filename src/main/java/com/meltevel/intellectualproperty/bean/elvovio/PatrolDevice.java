/*
 * Describes a patrol device by id, sn, name, type code and battery level, and supplies static
 * helpers that work over lists of devices. format indexes a list by sn, getDeviceBySn scans it for
 * one sn, and toList extracts names in list order. Each helper returns an empty result or null for
 * a null or empty list. getTypeStr maps the type code to a localized label through the Android
 * Context, using the same codes that isBluetooth and isQRCode test.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import android.content.Context;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.base.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:
 * <p>
 * 巡更设备
 */
public class PatrolDevice implements Serializable {
    /**
     * 设备id
     */
    private int id;
    /**
     * 设备sn
     */
    private String sn;
    /**
     * 设备名称
     */
    private String name;
    /**
     * 1-蓝牙  2-二维码
     */
    private int type;
    /**
     * 电池电量
     */
    private int electricity;

    /**
     * Builds a new HashMap from sn to device; when two devices share an sn, the later one replaces
     * the earlier, and a null or empty input gives an empty map.
     */
    public static Map<String, PatrolDevice> format(List<PatrolDevice> devices) {
        Map<String, PatrolDevice> dataList = new HashMap<>();
        if (devices == null || devices.isEmpty()) {
            return dataList;
        }
        for (PatrolDevice device : devices) {
            dataList.put(device.getSn(), device);
        }
        return dataList;
    }

    /**
     * Linear scan that returns the first device whose sn equals the given one, or null when
     * nothing matches, the list is null or empty, or StringUtils2.isEmpty reports the sn as empty.
     */
    public static PatrolDevice getDeviceBySn(List<PatrolDevice> devices, String sn) {
        if (devices == null || devices.isEmpty() || StringUtils2.isEmpty(sn)) {
            return null;
        }
        for (PatrolDevice device : devices) {
            if (device.getSn().equals(sn)) {
                return device;
            }
        }
        return null;
    }

    public static List<String> toList(List<PatrolDevice> devices) {
        if (devices == null || devices.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (PatrolDevice device : devices) {
            names.add(device.getName());
        }
        return names;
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

    /**
     * Type 1 gives the bluetooth string resource, type 2 the qrcode string resource, and any other
     * code an empty string.
     */
    public String getTypeStr(Context context) {
        if (isBluetooth()) {
            return context.getString(R.string.bluetooth);
        } else if (isQRCode()) {
            return context.getString(R.string.qrcode);
        } else {
            return "";
        }
    }

    /**
     * 是否为蓝牙设备
     */
    public boolean isBluetooth() {
        return type == 1;
    }

    /**
     * 是否为二维码设备
     */
    public boolean isQRCode() {
        return type == 2;
    }

    /**
     * Returns this so the call can be chained, unlike the other setters.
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
