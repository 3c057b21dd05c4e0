package com.eltenor.tenement.base.bean.entity.menu;

/**
 * A phone that the account has logged in from.
 */
public class LoginDevice {

    private String sn;
    private String deviceName;
    private String model;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
