package com.eltenor.tenement.base.bean.entity.deviceauth;

import java.io.Serializable;

/**
 * What a device's QR code says: its type code ("IN", "EN", "CH", ...), model and serial number.
 */
public class DeviceQRCodeResult implements Serializable {

    private String type;
    private String model;
    private String sn;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
