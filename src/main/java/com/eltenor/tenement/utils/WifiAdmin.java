package com.eltenor.tenement.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Wi-Fi networks nearby, to pick the one a door controller should join.
 */
public class WifiAdmin {

    private final WifiManager wifiManager;
    private List<ScanResult> results = new ArrayList<>();

    public WifiAdmin(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Starts a scan and keeps the networks last seen. */
    public void scanWifi(Context context) {
        results = new ArrayList<>();
        if (wifiManager == null) {
            return;
        }
        wifiManager.startScan();
        List<ScanResult> found = wifiManager.getScanResults();
        if (found != null) {
            results.addAll(found);
        }
    }

    /** The networks with a name, each name once. */
    public List<ScanResult> getFilteredResults() {
        List<ScanResult> filtered = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ScanResult result : results) {
            if (!TextUtils.isEmpty(result.SSID) && !names.contains(result.SSID)) {
                names.add(result.SSID);
                filtered.add(result);
            }
        }
        return filtered;
    }
}
