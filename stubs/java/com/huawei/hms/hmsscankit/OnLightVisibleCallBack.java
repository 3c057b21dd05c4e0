package com.huawei.hms.hmsscankit;

/**
 * Stand-in for the HMS Scan Kit (not served): told when the torch button should show.
 */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
