/*
 * Holds four network-setting strings with plain getters and setters. No validation is done, every
 * field starts null, and each value is stored exactly as given.
 */
package com.eltenor.tenement.base.bean.entity.menu;

public class IpBean {
    /**
     * 本机IP
     */
    private String ipAdress;
    /**
     * 本网段
     */
    private String ipNet;

    /**
     * 指向DNS
     */
    private String ipDNS;

    /**
     * ipCode is stored with no format check, like the other fields.
     */
    private String ipCode;

    public String getIpAdress() {
        return ipAdress;
    }

    public String getIpCode() {
        return ipCode;
    }

    public String getIpDNS() {
        return ipDNS;
    }

    public String getIpNet() {
        return ipNet;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public void setIpCode(String ipCode) {
        this.ipCode = ipCode;
    }

    public void setIpDNS(String ipDNS) {
        this.ipDNS = ipDNS;
    }

    public void setIpNet(String ipNet) {
        this.ipNet = ipNet;
    }
}
