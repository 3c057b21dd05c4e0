/*
 * Turns raw BLE advertisements into MinewBeacon objects and reports them to a listener on the main
 * thread. Each scanner callback goes to handleScanResult, which either builds a beacon from
 * manufacturer or service data and stores it under its compacted MAC, or refreshes the stored one.
 * Three repeating runnables read that shared state. The appear runnable drains the newBeacons
 * buffer every 3000 ms, the disappear runnable marks beacons silent for over 10000 ms as out of
 * range, and the range runnable reports in-range beacons every rangeInterval. startScan sets up
 * the state and the timers, and stopScan cancels all of them.
 */
package com.melrelix.beaconset;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.melrelix.beaconset.adRecord.AdRecord;
import com.melrelix.beaconset.adRecord.AdRecordStore;
import com.melrelix.beaconset.adRecord.AdRecordParser;
import com.melrelix.beaconset.util.ByteUtils;
import com.melrelix.beaconset.interfaces.ScanResultCallback;
import com.melrelix.beaconset.scanner.LollipopScanner;
import com.melrelix.beaconset.scanner.LeScanListener;
import com.melrelix.beaconset.scanner.LeScanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * manage all of Minewbeacns,include start and stop scan,statr and stop service,bluetooth receiver, monitor the state of bluetooth,etc.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MinewBeaconManager {
    public ScanCallback mScanCallback;
    /**
     * the bound connect service, set once the service is connected.
     */
    private ConnectService connectService;
    /**
     * receives appear, disappear and range events.
     */
    private MinewBeaconManagerListener listener;
    /**
     * result of the scan
     */
    private List<MinewBeacon> scannedBeacons = new ArrayList<>();
    /**
     * Beacons keyed by lowercase MAC without colons; membership decides whether an advertisement
     * creates a new beacon or refreshes an existing one, and the disappear and range runnables
     * iterate it.
     */
    private ConcurrentHashMap<String, MinewBeacon> beaconMap = new ConcurrentHashMap<>();
    /**
     * Snapshot replaced on each range tick, never mutated in place, so getInRangeBeacons returns
     * the list from the latest tick.
     */
    private List<MinewBeacon> inRangeBeacons = new ArrayList<>();
    /**
     * Buffer of beacons first seen or seen again after dropping out of range; filled by scan
     * handling and emptied by appearRunnable.
     */
    private ArrayList<MinewBeacon> newBeacons = new ArrayList<>();
    /**
     * Held statically as the application context so the singleton does not pin an Activity.
     */
    private static Context appContext;
    private static MinewBeaconManager instance;
    private BluetoothChangedReceiver bluetoothChangedReceiver;
    /**
     * True only when bindService succeeded, so stopService unbinds exactly once per successful
     * bind.
     */
    private boolean serviceBound;
    /**
     * the interval of onRangeBeacons
     */
    private long rangeInterval = 1000;
    /**
     * receives the list of scanned beacons every second
     */
    private ScanResultCallback scanResultCallback;
    /**
     * Posts to the main looper, so scanResultCallback always runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * delivers the scanned beacons to scanResultCallback every second
     */
    private Runnable scanResultRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable keeps rescheduling even with no callback set; only stopScan or a new
            // startScan(callback) cancels it.
            if (scanResultCallback != null) {
                scanResultCallback.onScanResult(scannedBeacons);
            }
            // Fixed 1000 ms period, independent of rangeInterval.
            mainHandler.postDelayed(scanResultRunnable, 1000);
        }
    };

    /**
     * connectService stays null until the system delivers the binder, so callers of
     * getConnectService must expect null right after startService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ConnectService.ConnectBinder binder = (ConnectService.ConnectBinder) service;
            // The cast holds only for a binder returned by ConnectService itself, which is what
            // startService binds to.
            connectService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Stores the application context taken from whichever context first created the singleton.
     */
    private MinewBeaconManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * singleton pattern
     */
    public static MinewBeaconManager getInstance(Context context) {
        // Double-checked lock; once created, the context passed to later calls is ignored.
        if (instance == null) {
            synchronized (MinewBeaconManager.class) {
                if (instance == null)
                    instance = new MinewBeaconManager(context);
            }
        }
        return instance;
    }

    Handler appearHandler = new Handler(Looper.getMainLooper());
    /**
     * Every 3000 ms, hands the listener the beacons that appeared since the previous tick.
     */
    Runnable appearRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null && newBeacons.size() > 0) {
                // A copy is passed because the buffer is cleared right after, which would
                // otherwise empty the listener's list.
                listener.onAppearBeacons(new ArrayList<>(newBeacons));
            }
            // Cleared even when no listener is set, so appearances buffered without a listener are
            // dropped rather than delivered later.
            newBeacons.clear();
            appearHandler.postDelayed(appearRunnable, 3000);
        }
    };

    Handler disappearHandler = new Handler(Looper.getMainLooper());
    /**
     * Once a second, moves beacons whose last sighting is older than 10000 ms out of range and
     * reports them as one batch.
     */
    Runnable disappearRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                long now = System.currentTimeMillis();
                ArrayList<MinewBeacon> disappearBeacons = new ArrayList<>();
                Iterator<Map.Entry<String, MinewBeacon>> iter1 = beaconMap.entrySet().iterator();
                while (iter1.hasNext()) {
                    Map.Entry<String, MinewBeacon> entry = iter1.next();
                    MinewBeacon val = entry.getValue();
                    // Only in-range beacons qualify, so each beacon is reported once per
                    // disappearance; e.g. last seen at 5000 and now 15001 gives 10001 > 10000, so
                    // it disappears.
                    if (val.isInRange() && now - val.getAddTime() > 10000) {
                        disappearBeacons.add(val);
                        // Flagging it out of range lets the next sighting in handleScanResult
                        // re-add it to newBeacons as an appearance.
                        val.setInRange(false);
                    }
                }
                if (disappearBeacons.size() > 0) {
                    listener.onDisappearBeacons(disappearBeacons);
                }
            }
            disappearHandler.postDelayed(disappearRunnable, 1000);
        }
    };

    Handler rangeHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects every in-range beacon each rangeInterval; the beacons stay in beaconMap while out
     * of range and are simply skipped.
     */
    Runnable rangeRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                ArrayList<MinewBeacon> inRangeBeacons = new ArrayList<>();
                Iterator<Map.Entry<String, MinewBeacon>> iter2 = beaconMap.entrySet().iterator();
                while (iter2.hasNext()) {
                    Map.Entry<String, MinewBeacon> entry = iter2.next();
                    MinewBeacon val = entry.getValue();
                    if (val.isInRange()) {
                        inRangeBeacons.add(val);
                    }
                }
                // Published even when empty, so getInRangeBeacons can go to an empty list while
                // the listener hears nothing that tick.
                MinewBeaconManager.this.inRangeBeacons = inRangeBeacons;
                if (inRangeBeacons.size() > 0)
                    listener.onRangeBeacons(inRangeBeacons);
            }
            // Reads rangeInterval on each reschedule, so setRangeInterval takes effect from the
            // next tick without restarting.
            rangeHandler.postDelayed(rangeRunnable, rangeInterval);
        }
    };

    /**
     * Check the status of bluetooth
     *
     * @return bluetooth state
     */
    public BluetoothState checkBluetoothState() {
        // The LE feature is checked first, so a device without it reports not supported whatever
        // the adapter state.
        if (!appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return BluetoothState.BluetoothStateNotSupported;
        if (appContext != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter.isEnabled())
                return BluetoothState.BluetoothStatePowerOn;
            else
                return BluetoothState.BluetoothStatePowerOff;
        } else {
            return BluetoothState.BluetoothStatePowerOff;
        }
    }

    /**
     * Does not touch inRangeBeacons or newBeacons; the next range and appear ticks rebuild or
     * drain them.
     */
    public void clearData() {
        scannedBeacons.clear();
        beaconMap.clear();
    }

    /**
     * Adapter shared by both scanner implementations so they feed the same handling path.
     */
    private LeScanListener scanCallback = new LeScanListener() {
        @Override
        public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
            handleScanResult(device, rssi, scanRecord);
        }
    };

    //formats a 32-character hex string as a dashed UUID
    private String formatUuid(String uuid) {
        // Shorter input is returned unchanged; otherwise groups 8-4-4-4-12 are joined, e.g.
        // 0123456789ABCDEF0123456789ABCDEF becomes 01234567-89AB-CDEF-0123-456789ABCDEF, and
        // characters past 32 are dropped.
        if (uuid.length() < 32)
            return uuid;
        StringBuilder sb = new StringBuilder();
        sb.append(uuid.substring(0, 8));
        sb.append("-");
        sb.append(uuid.substring(8, 12));
        sb.append("-");
        sb.append(uuid.substring(12, 16));
        sb.append("-");
        sb.append(uuid.substring(16, 20));
        sb.append("-");
        sb.append(uuid.substring(20, 32));
        return sb.toString();
    }

    /**
     * Builds a beacon that has service data but no manufacturer data and registers it in
     * beaconMap, scannedBeacons and newBeacons; handleScanResult calls it only after prefix
     * checks.
     */
    private void addBeaconFromServiceData(BluetoothDevice device, int rssi, String mac, JSONObject jsonObject, byte[] scanRecord) {
        MinewBeacon newBeacon = new MinewBeacon();
        newBeacon.setRssi(rssi);
        // The scan record is decoded a second time into AD records only to pull the advertised
        // name.
        AdRecordStore adRecordStore = new AdRecordStore(AdRecordParser.decodeRecords(scanRecord));
        applyAdName(newBeacon, adRecordStore);

        newBeacon.setAddTime(System.currentTimeMillis());
        String macAddress = device.getAddress();
        newBeacon.setMacAddress(macAddress);
        newBeacon.setInRange(true);
        // Defaults to connectable; the F2FF branch below turns this off.
        newBeacon.setConnectable(true);
        String serviceData = null;
        try {
            serviceData = jsonObject.getString("serviceData");
        } catch (JSONException e) {
        }
        String serviceUuids = "";
        try {
            // optString yields an empty string when the key is absent, in which case the JSONArray
            // parse below throws and is caught, leaving the UUID unset.
            serviceUuids = jsonObject.optString("serviceUUIDs");
        } catch (Exception e) {
        }
        if (serviceData != null && !"".equals(serviceData)) {
            newBeacon.setServiceData(serviceData);
            updateDeviceType(newBeacon, device, serviceData);
            // F2FF data holds a 16-bit value at chars 4-8 used both as raw batteryVoltage and,
            // through voltageToPercent, as a percentage; e.g. 0BB8 gives 3000 and 100%.
            if(serviceData.toUpperCase().startsWith("F2FF")){
                newBeacon.setBattery(voltageToPercent(serviceData));
                newBeacon.setConnectable(false);
                if(serviceData.length()>=8) {
                    String manuvoltage = serviceData.substring(4, 8);
                    newBeacon.setBatteryVoltage(Integer.parseInt(manuvoltage, 16));
                }
                try {
                    // Only the first service UUID is used; its bytes are reversed before being
                    // stored as hex.
                    JSONArray jsonArray = new JSONArray(serviceUuids);
                    String result = jsonArray.optString(0); // 获取第一个元素
                    if (!TextUtils.isEmpty(result)) {
                        byte[] bytes = ByteUtils.hexToBytes(result);
                        ByteUtils.reverseBytes(bytes);
                        String hexString = ByteUtils.bytesToHex(bytes);
                        newBeacon.setUuid(hexString);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                newBeacon.setBattery(parseBattery(serviceData));
            }
            // For these two prefixes with at least 18 chars, major is chars 6-10 and minor chars
            // 10-14 as hex, e.g. 0001 gives "1"; the rest from char 14 becomes deviceId only when
            // it starts with 0000.
            if (serviceData.startsWith("A5FD") || serviceData.startsWith("81AB")) {
                if (serviceData.length() >= 18) {
                    String deviceId = serviceData.substring(14);
                    newBeacon.setMajor("" + Integer.parseInt(serviceData.substring(6, 10), 16));
                    newBeacon.setMinor("" + Integer.parseInt(serviceData.substring(10, 14), 16));
                    if (deviceId.startsWith("0000")) {
                        newBeacon.setDeviceId("" + Long.parseLong(deviceId.substring(4), 16));
                    }
                }
            } else {
                // F2FF major and minor sit at chars 8-12 and 12-16, but are read only when the
                // data has at least 28 chars.
                if (serviceData.toUpperCase().startsWith("F2FF")){
                    if(serviceData.length()>=28) {
                        newBeacon.setMajor("" + Integer.parseInt(serviceData.substring(8, 12), 16));
                        newBeacon.setMinor("" + Integer.parseInt(serviceData.substring(12, 16), 16));
                    }
                }
            }
        }
        // txPowerLevel is parsed as hex; a missing or unparsable value leaves 0.
        int tkTxPower = 0;
        try {
            tkTxPower = Integer.parseInt(jsonObject.getString("txPowerLevel"), 16);
        } catch (Exception e) {
        }
        newBeacon.setTxpower("" + tkTxPower);
        // All three collections are updated together so the beacon is known to later scans, to
        // getScannedBeacons and to the next appear tick.
        beaconMap.put(mac, newBeacon);
        scannedBeacons.add(newBeacon);
        newBeacons.add(newBeacon);
    }

    /**
     * Single entry point for every advertisement. Unknown devices pass through filters before a
     * beacon is built, while known devices are always refreshed and re-enter newBeacons if they
     * had dropped out of range.
     */
    private void handleScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Key form, e.g. AA:BB:CC:DD:EE:FF becomes aabbccddeeff; the stored macAddress keeps the
        // original form.
        String mac = device.getAddress().toLowerCase().replace(":", "");
        if (!beaconMap.containsKey(mac)) {
            JSONObject jsonObject = ByteUtils.toJsonObject(scanRecord);
            String serviceUuids = jsonObject.optString("serviceUUIDs");
            // Advertisements listing FEAA, in either case, among service UUIDs are never added.
            if(serviceUuids!=null&&(serviceUuids.contains("FEAA")||serviceUuids.contains("feaa"))){
                return;
            }
            String manuData = jsonObject.optString("manufacturerData");
            String serviceData=jsonObject.optString("serviceData");
            // Without manufacturer data a device is added only through the service-data prefixes
            // below; with no service data either, it is ignored.
            if (manuData == null || manuData.equals("")) {
                if (serviceData==null||"".equals(serviceData)){
                    return;
                }else {
                    // Accepts E1FF or F0FF in upper or lower case; any other prefix falls to the
                    // case-insensitive F2FF check.
                    if (serviceData.startsWith("E1FF")||serviceData.startsWith("e1ff")||serviceData.startsWith("F0FF")||serviceData.startsWith("f0ff")){
                        if ((serviceData.startsWith("E1FF")||serviceData.startsWith("e1ff")) && serviceData.length() >= 8) {
                            String manu381 = serviceData.substring(4, 6);
                            if (manu381.equals("A1")||manu381.equals("a1")){
                                String prType = serviceData.substring(6, 8);
                                // E1FF data needs A1 at chars 4-6 and a hex value of 0 or 1 at
                                // chars 6-8; e.g. E1FFA101 is accepted, E1FFA102 is not.
                                if (Integer.parseInt(prType, 16)==0||Integer.parseInt(prType, 16)==1){
                                   addBeaconFromServiceData(device,rssi,mac,jsonObject,scanRecord);
                                }
                            }
                        }
                        // F0FF data is accepted with no further check.
                        if (serviceData.startsWith("F0FF")||serviceData.startsWith("f0ff")) {
                            addBeaconFromServiceData(device,rssi,mac,jsonObject,scanRecord);
                        }
                    }else {
                        if (serviceData.toUpperCase().startsWith("F2FF")) {
                            addBeaconFromServiceData(device,rssi,mac,jsonObject,scanRecord);
                        }
                    }

                }

            } else {
                // Manufacturer data is accepted only at 50 or 52 hex chars; other lengths leave
                // the device unregistered, so it is re-evaluated on every later advertisement.
                if (manuData.length() == 50||manuData.length() == 52) {
                    MinewBeacon newBeacon = new MinewBeacon();
                    updateDeviceType(newBeacon, device, serviceData);
                    newBeacon.setRssi(rssi);
                    AdRecordStore adRecordStore = new AdRecordStore(AdRecordParser.decodeRecords(scanRecord));
                    applyAdName(newBeacon, adRecordStore);
                    newBeacon.setAddTime(System.currentTimeMillis());
                    String macAddress = device.getAddress();
                    newBeacon.setMacAddress(macAddress);
                    newBeacon.setInRange(true);
                    // Chars 8-40 hold the 32-char UUID, 40-44 the major and 44-48 the minor, both
                    // parsed as hex.
                    String tkUuid = manuData.substring(8, 40).toUpperCase();
                    String tkMajor = manuData.substring(40, 44);
                    String tkMinor = manuData.substring(44, 48);
                    newBeacon.setUuid(formatUuid(tkUuid));
                    newBeacon.setMajor("" + Integer.parseInt(tkMajor, 16));
                    newBeacon.setMinor("" + Integer.parseInt(tkMinor, 16));
                    if (serviceData != null && !"".equals(serviceData)) {
                        newBeacon.setServiceData(serviceData);
                        newBeacon.setBattery(parseBattery(serviceData));
                        newBeacon.setConnectable(true);
                        // Service data with these prefixes overrides the major and minor just read
                        // from manufacturer data.
                        if (serviceData.startsWith("A5FD") || serviceData.startsWith("81AB")) {
                            if (serviceData.length() >= 18) {
                                String deviceId = serviceData.substring(14);
                                newBeacon.setMajor("" + Integer.parseInt(serviceData.substring(6, 10), 16));
                                newBeacon.setMinor("" + Integer.parseInt(serviceData.substring(10, 14), 16));
                                if (deviceId.startsWith("0000")) {
                                    newBeacon.setDeviceId("" + Long.parseLong(deviceId.substring(4), 16));
                                }
                            }
                        }
                    }
                    int tkTxPower = 0;
                    try {
                        tkTxPower = Integer.parseInt(jsonObject.getString("txPowerLevel"), 16);
                    } catch (Exception e) {
                    }
                    newBeacon.setTxpower("" + tkTxPower);
                    beaconMap.put(mac, newBeacon);
                    scannedBeacons.add(newBeacon);
                    newBeacons.add(newBeacon);
                }
            }
        } else {
            // Refresh path: the timestamp update keeps the beacon clear of the 10000 ms disappear
            // cutoff.
            MinewBeacon oldBeacon = beaconMap.get(mac);
            // Checked before setInRange(true) so that only a beacon returning from out of range is
            // queued as an appearance.
            if (!oldBeacon.isInRange()) {
                newBeacons.add(oldBeacon);
            }
            oldBeacon.setInRange(true);
            oldBeacon.setRssi(rssi);
            oldBeacon.setAddTime(System.currentTimeMillis());
            AdRecordStore adRecordStore = new AdRecordStore(AdRecordParser.decodeRecords(scanRecord));
            applyAdName(oldBeacon, adRecordStore);
            JSONObject jsonObject = ByteUtils.toJsonObject(scanRecord);
            String serviceData = jsonObject.optString("serviceData");
            String manuData = jsonObject.optString("manufacturerData");
            // Updates the type only when this advertisement carries service data, so alternating
            // packets keep the last known type.
            updateDeviceType(oldBeacon, device, serviceData);
            if (manuData == null || manuData.equals("")) {
                if (serviceData==null||"".equals(serviceData)){
                   return;
                }else {
                    oldBeacon.setServiceData(serviceData);
                    if(serviceData.toUpperCase().startsWith("F2FF")){
                        oldBeacon.setConnectable(false);
                        oldBeacon.setBattery(voltageToPercent(serviceData));
                        if(serviceData.length()>=8) {
                            String manuvoltage = serviceData.substring(4, 8);
                            oldBeacon.setBatteryVoltage(Integer.parseInt(manuvoltage, 16));
                        }
                    }else {
                        oldBeacon.setConnectable(true);
                        oldBeacon.setBattery(parseBattery(serviceData));
                    }
                }
            } else {
                // When this packet lacks service data, connectability falls back to the service
                // data stored from an earlier packet; none stored means not connectable.
                if(serviceData==null||"".equals(serviceData)){
                    String serviceBattery = oldBeacon.getServiceData();
                    if(TextUtils.isEmpty(serviceBattery)){
                        oldBeacon.setConnectable(false);
                    }else {
                        if(serviceBattery.toUpperCase().startsWith("F2FF")){
                            oldBeacon.setConnectable(false);
                        }else {
                            oldBeacon.setConnectable(true);
                        }
                    }
                }else {
                    oldBeacon.setServiceData(serviceData);
                    if(serviceData.toUpperCase().startsWith("F2FF")){
                        oldBeacon.setConnectable(false);
                    }else {
                        oldBeacon.setConnectable(true);
                    }
                    oldBeacon.setBattery(parseBattery(serviceData));
                }
            }
        }
    }

    /**
     * Classifies only by service-data length: 26 chars gives V5, 14 gives V3, any other length
     * gives NONE; empty data leaves the current type unchanged.
     */
    private void updateDeviceType(MinewBeacon oldBeacon, BluetoothDevice device, String serviceData) {
        if (!TextUtils.isEmpty(serviceData)) {
            Minew deviceType = Minew.DEVICE_TYPE_NONE;
            if (serviceData.length() == 26) {
                deviceType = Minew.DEVICE_TYPE_V5;
            } else if (serviceData.length() == 14) {
                deviceType = Minew.DEVICE_TYPE_V3;
            }
            oldBeacon.setDeviceType(deviceType);
        }
    }

    /**
     * Takes the first AD record of type 9 as the name; an empty decode gives N/A, and a record
     * without one keeps the previous name.
     */
    private void applyAdName(MinewBeacon oldBeacon, AdRecordStore adRecordStore) {
        for (AdRecord ad : adRecordStore.getRecords()) {
            // Stops at the first match, so later records of the same type are ignored.
            if (ad.getType() == 9) {
                String advName = convertHexToString(ByteUtils.bytesToHex(ad.getData()));
                oldBeacon.setName(TextUtils.isEmpty(advName) ? "N/A" : advName);
                break;
            }
        }
    }

    /**
     * Reads chars 4-6 as a hex percentage, e.g. 00005A gives 90; data shorter than 6 chars gives
     * 0.
     */
    private int parseBattery(String serviceData) {
        if(serviceData.length()>=6)
            return Integer.parseInt(serviceData.substring(4, 6), 16);
        else
            return 0;
    }
    /**
     * Piecewise linear map from the hex millivolt-style value at chars 4-8: at or above 3000 gives
     * 100, at or below 2100, or data shorter than 8 chars, gives 0.
     */
    private int voltageToPercent(String serviceData) {
        int voltage;
        int battery = 0;
        if(serviceData.length()>=8)
        {
            voltage = Integer.parseInt(serviceData.substring(4, 8), 16);
            if(voltage >= 3000)
            {
                battery = 100;
            }
            else if(voltage > 2900 && voltage < 3000)
            {
                // Integer arithmetic truncates each step: 2950 gives 100-50*58/100 = 71, 2800
                // gives 42-15 = 27, 2600 gives 18-5 = 13 and 2200 gives 6-4 = 2.
                battery = 100 - (3000 - voltage)*58/100;
            }
            else if(voltage > 2740 && voltage <= 2900)
            {
                battery = 42  - (2900 - voltage)*24/160;
            }
            else if(voltage > 2440 && voltage <= 2740)
            {
                battery = 18  - (2740 - voltage)*12/300;
            }
            else if(voltage > 2100 && voltage <= 2440)
            {
                battery = 6 - (2440 - voltage)*6/340;
            }
        }
        return battery;
    }

    /**
     * Turns each pair of hex digits into one char code, e.g. 4142 gives AB; a trailing odd digit
     * is dropped and empty input gives an empty string.
     */
    public String convertHexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // The loop bound hex.length()-1 is what skips the last digit of odd-length input.
        while (i < hex.length() - 1) {
            //每2位一取，得到16进制数
            String output = hex.substring(i, (i + 2));
            //将16进制数字符串转换成10进制整数
            int decimal = Integer.parseInt(output, 16);
            //把10进制的asc||转换成字符
            sb.append((char) decimal);
            i += 2;
        }
        return sb.toString();
    }

    public ConnectService getConnectService() {
        return connectService;
    }

    public List<MinewBeacon> getInRangeBeacons() {
        return inRangeBeacons;
    }

    public MinewBeaconManagerListener getMinewBeaconManagerListener() {
        return listener;
    }

    /**
     * Returns the live buffer, which the next appear tick clears.
     */
    public List<MinewBeacon> getNewMinewBeaconList() {
        return newBeacons;
    }

    public long getRangeInterval() {
        return rangeInterval;
    }

    public List<MinewBeacon> getScannedBeacons() {
        return scannedBeacons;
    }

    /**
     * Registering a second time is a no-op while a receiver is held.
     */
    public void registerBleChangeBroadcast() {
        if (bluetoothChangedReceiver == null) {
            bluetoothChangedReceiver = new BluetoothChangedReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            appContext.getApplicationContext().registerReceiver(bluetoothChangedReceiver, intentFilter);
        }
    }

    public void setMinewbeaconManagerListener(MinewBeaconManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Values below 100 are raised to 100 and logged.
     */
    public void setRangeInterval(long rangeInterval) {
        if (rangeInterval < 100) {
            Log.e("MinewBeaconManager", "The minimum value of rangeInterval is 100");
            rangeInterval = 100;
        }
        this.rangeInterval = rangeInterval;
    }

    /**
     * Clears earlier results so every beacon in a new session is reported again as an appearance;
     * the scanner is chosen by SDK level.
     */
    public void startScan() {
        scannedBeacons.clear();
        beaconMap.clear();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LeScanner leScanner = LeScanner.getInstance(appContext);
            leScanner.setCallback(scanCallback);
            leScanner.startScan();
        } else {
            LollipopScanner lollipopScanner = LollipopScanner.getInstance(appContext);
            lollipopScanner.setCallback(scanCallback);
            lollipopScanner.startScan();
        }
        // Pending runnables are removed before posting, so calling startScan repeatedly never
        // doubles a timer's rate.
        appearHandler.removeCallbacks(appearRunnable);
        disappearHandler.removeCallbacks(disappearRunnable);
        rangeHandler.removeCallbacks(rangeRunnable);
        appearHandler.post(appearRunnable);
        disappearHandler.post(disappearRunnable);
        rangeHandler.post(rangeRunnable);
    }

    /**
     * Arms the one-second result timer before starting the scan; startScan without an argument
     * leaves any earlier callback and timer as they were.
     */
    public void startScan(ScanResultCallback scanResultCallback) {
        this.scanResultCallback = scanResultCallback;
        mainHandler.removeCallbacks(scanResultRunnable);
        mainHandler.post(scanResultRunnable);
        startScan();
    }

    /**
     * The bind result decides whether stopService will unbind; connectService is filled
     * asynchronously by serviceConnection.
     */
    public void startService() {
        Intent intent = new Intent(appContext, ConnectService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        serviceBound = appContext.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * stop scan and stop all of Scan task
     */
    public void stopScan() {
        // Stops the same scanner type that startScan chose for this SDK level, then cancels all
        // four timers; collected beacons are kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LeScanner leScanner = LeScanner.getInstance(appContext);
            leScanner.stopScan();
        } else {
            LollipopScanner lollipopScanner = LollipopScanner.getInstance(appContext);
            lollipopScanner.stopScan();
        }
        appearHandler.removeCallbacks(appearRunnable);
        disappearHandler.removeCallbacks(disappearRunnable);
        rangeHandler.removeCallbacks(rangeRunnable);
        mainHandler.removeCallbacks(scanResultRunnable);
    }

    /**
     * Clearing connectService here matters because onServiceDisconnected leaves it set.
     */
    public void stopService() {
        if (serviceBound) {
            appContext.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
            connectService = null;
        }
    }

    /**
     * Errors from unregistering are printed and swallowed, and the field is cleared either way so
     * registration can start over.
     */
    public void unRegisterBleChangeBroadcast() {
        if (bluetoothChangedReceiver != null) {
            try {
                appContext.getApplicationContext().unregisterReceiver(bluetoothChangedReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bluetoothChangedReceiver = null;
        }
    }
}
