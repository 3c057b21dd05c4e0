/*
 * Pairs a device MAC address with the OpenDoorStatus of one open attempt; the constructor sets
 * both fields, and setters can replace them.
 */
package com.eltenor.tenement.platform.door.bean;

import java.io.Serializable;

public class OpenDoorResult implements Serializable {
    private String bleMac;
    private OpenDoorStatus openStatus;

    public OpenDoorResult(String bleMac, OpenDoorStatus openStatus) {
        this.bleMac = bleMac;
        this.openStatus = openStatus;
    }

    public String getBleMac() {
        return bleMac;
    }

    public OpenDoorStatus getOpenStatus() {
        return openStatus;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setOpenStatus(OpenDoorStatus openStatus) {
        this.openStatus = openStatus;
    }
}
