/*
 * Collects device and app details into one object. create() reads them at call time from Build and
 * from the AppUtils and SystemUtils helpers. Callers then read brand, OS version, channel and
 * version code through getters.
 */
package app.device2;

import android.os.Build;

import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.SystemUtils;

/**
 * @description: 设备信息实体量
 */
public class DeviceInfo {
    private String model;//设备型号
    private String deviceId;
    private String osVersion;//系统版本

    private String brand;

    private String channel;

    private int versionCode;

    public String getBrand() {
        return brand;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Each call returns a new instance filled from current values; nothing is cached between
     * calls.
     */
    public static DeviceInfo create() {
        DeviceInfo info = new DeviceInfo();
        // Build.DEVICE is the device's build code name, and it is stored here as the model.
        info.setModel(Build.DEVICE);
        info.setDeviceId(AppUtils.getDeviceId());
        info.setBrand(Build.BRAND);
        info.setOsVersion(SystemUtils.getOsVersion());
        info.setVersionCode(SystemUtils.getVersionCode());
        return info;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

}
