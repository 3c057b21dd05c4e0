/*
 * Carries the mac, model and version strings as a JSON bean. Paired fastjson and Gson annotations
 * map each field to the same key, mac, m or v, for either library.
 */
package com.eltenor.tenement.platform.ble.me202.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class Me202ReaderInfo {

    @JSONField(name = "mac")
    @SerializedName("mac")
    private String mac;
    @JSONField(name = "m")
    @SerializedName("m")
    private String model;
    /**
     * The field is serialized under the short key v; the Java name and the wire key differ.
     */
    @JSONField(name = "v")
    @SerializedName("v")
    private String version;

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
