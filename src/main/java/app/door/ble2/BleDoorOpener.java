/*
 * Runs a Bluetooth LE door-opening flow as a lazily created singleton that reacts to scanner and
 * GATT callbacks from DoorBluetoothManager. startScan loads the registered guards from the
 * presenter and a JSON list of earlier matches from Prefs, then starts a name-filtered scan. The
 * first device found starts a short window timer, and when it ends resultHandler matches scanned
 * addresses against the registered guards, or asks the server when none are stored. It then merges
 * the hits into the persisted list and either posts one guard for opening or shows a chooser. Once
 * a GATT link is ready, the open or status-query command is written and the reply bytes are turned
 * into EventBus results, while a second timer deletes the persisted list 25 seconds after each
 * scan start.
 */
package app.door.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.patform.door.R;
import com.eltenor.tenement.platform.door.bean.OpenDoorResult;
import com.eltenor.tenement.platform.door.bean.OpenDoorStatus;
import com.eltenor.tenement.platform.door.ble.ChoiceGuardDialogU;
import com.eltenor.tenement.platform.door.event.OpenDoorType;
import com.eltenor.tenement.platform.door.event.OpenDoorTypeByBle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.Prefs;
import com.meltevel.community.common.util.StringUtils;
import app.opendoor.DoorDialogManager;
import app.opendoor.DoorPresenter;
import com.eltenor.tenement.base.architecture.utils.ByteUtils;
import org.greenrobot.eventbus.EventBus;
import doorevent.BleDoorEvent;
import doorevent.DoorEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙开门
 */

public class BleDoorOpener implements DoorBluetoothManager.DoorCallback {

    /**
     * Single shared instance, created on the first getInstance call and public, so it can also be
     * read directly.
     */
    public static BleDoorOpener instance;

    /**
     * Supplies the registered guards (getGuardMacs) and the server request, and receives every
     * guard the server returns.
     */
    private DoorPresenter repository;
    /**
     * Scan window. It is started by the first new device found, and when it finishes it stops the
     * scan and triggers the matching in resultHandler.
     */
    private ScanCountdown scanTimer;
    /**
     * Restarted by each startScan. When it runs out it removes the persisted common guard list
     * from Prefs.
     */
    private CacheCountdown clearCacheTimer;

    /**
     * Context from the latest startScan, used to build the chooser builder and to show the guard
     * list dialog.
     */
    private Context context;

    // scanned devices
    private List<BluetoothDevice> scannedDevices;

    // matched guards
    private List<GuardMac> matchedGuards;

    // guards cache
    private List<GuardMac> localGuards;

    /**
     * Rebuilt on each startScan from localGuards, keyed by sn; if two guards share an sn, the
     * later one wins.
     */
    private Map<String, GuardMac> guardsBySn;
    private List<BluetoothDevice> pendingDevices;

    // common guards cache
    private List<GuardMac> commonGuards;

    // flag
    public boolean haveCommonCache = false;
    /**
     * Set to true by startScan and cleared by the first onDoorFailed.
     */
    private boolean firstRun = true;
    /**
     * Recreated on every startScan; the list-dialog branches run only while it is non-null.
     */
    private ChoiceGuardDialogU.Builder choiceDialog;

    // timer flag
    private boolean scanStarted = true;
    /**
     * Four name filters, passed in this order to startNameScan.
     */
    private static final String[] DEVICE_FILTERS = {"TbleAccess01", "TBLE-01", "TBLE-03", "DELY"};
    /**
     * Command code appended to each open command built in sendOpenCommand.
     */
    private static final byte cmdCode = 0x53;
    /**
     * Must equal byte 2 of a reply for onDataReceived to read bytes 4 and 5 as a result; any other
     * value is reported as an error. Both sides are signed bytes, so no conversion is needed.
     */
    private byte expectedSeq = (byte) 0xD3;
    /**
     * "5" sends a status query and counts a successful write as success; any other value,
     * including this default, sends the open command and waits for a reply.
     */
    private String openType = "0";
    private byte statusByte = (byte) 0x80;

    /**
     * Lifetime of clearCacheTimer: 25 000 ms from each startScan.
     */
    private long scanTimeoutMs = 25 * 1000;
    /**
     * Length of the collection window after the first device is found; the constructor reads it
     * when building scanTimer.
     */
    private int scanWindowMs = 2 * 1000;


    /**
     * Runs when scanTimer finishes and ignores the message code. The no-argument Handler
     * constructor binds it to the looper of the thread that builds the singleton.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Matches are rebuilt from scratch on each pass, so guards seen in earlier scans
            // survive only through commonGuards.
            matchedGuards.clear();

            // With no registered guards there is nothing to compare against, so the else branch
            // asks the server instead.
            if (localGuards.size() > 0) {

                for (int i = 0; i < scannedDevices.size(); i++) {
                    String mac;
                    String scanDeviceName = scannedDevices.get(i).getName();
                    for (GuardMac guard : localGuards) {
                        // Addresses are compared without colons, e.g. 11:22:33:44:55:66 becomes
                        // 112233445566, so a guard's sn must be stored in that form to match.
                        String serverMac = scannedDevices.get(i).getAddress().replace(":", "");
                        // A direct match adds the registered guard object itself, so the device
                        // name set here also changes the entry in localGuards.
                        if (guard.getSn().equals(serverMac)) {
                            guard.setDeviceName(scanDeviceName);
                            matchedGuards.add(guard);
                            new StringBuilder().append(" 扫描设备在本地平台缓存中发现 mCacheServerGuardList-------------------").append(serverMac);
                            break;
                        } else {

                            // 地平线DELY设备的蓝牙mac地址处理逻辑
                            if (!TextUtils.isEmpty(scanDeviceName) && scanDeviceName.contains("DELY") && scanDeviceName.split("-").length > 1) {
                                String newMac = scanDeviceName.split("-")[1];
                                if (newMac.equals(guard.getSn())) {

                                    // If a DELY guard with the same deviceId and hobotType 1 was
                                    // already matched in this pass, it is moved to the newer
                                    // address rather than added twice.
                                    if (matchedGuards != null && matchedGuards.size() > 0) {
                                        boolean inCache = false;
                                        for (int j = 0; j < matchedGuards.size(); j++) {

                                            if (matchedGuards.get(j).getHobotType() == 1) {
                                                if (matchedGuards.get(j).getDeviceId().equals(newMac)) {
                                                    inCache = true;
                                                    //更新蓝牙地址
                                                    matchedGuards.get(j).setSn(serverMac);
                                                    matchedGuards.get(j).setDeviceName(scanDeviceName);
                                                    new StringBuilder().append(" 地平线 ,匹配的公共缓存中已经发现 更新其蓝牙地址").append(serverMac);
                                                    break;
                                                }
                                            }

                                        }
                                        // With no earlier entry, a copy is added that keeps the
                                        // registered id in deviceId and the scanned colon-free
                                        // address in sn, so sn holds an address just as it does
                                        // for a direct match.
                                        if (!inCache) {
                                            //添加
                                            GuardMac guardMac = new GuardMac();

                                            guardMac.setDtype(guard.getDtype());
                                            guardMac.setBuName(guard.getBuName());
                                            guardMac.setDcn(guard.getDcn());
                                            guardMac.setDname(guard.getDname());
                                            guardMac.setDcName(guard.getDcName());
                                            guardMac.setDeviceId(guard.getSn());
                                            guardMac.setHobotType(1);
                                            guardMac.setYzxUserId(guard.getYzxUserId());
                                            guardMac.setId(guard.getId());
                                            mac = scannedDevices.get(i).getAddress().replace(":", "");
                                            guardMac.setSn(mac);
                                            guardMac.setDeviceName(scanDeviceName);
                                            matchedGuards.add(guardMac);
                                            new StringBuilder().append(" 地平线 扫描设备在本地平台已经注册,匹配的公共缓存中还没发现 添加").append(serverMac);
                                        }

                                    } else {
                                        //添加
                                        GuardMac guardMac = new GuardMac();

                                        // First DELY match of the pass: the same copy is built,
                                        // with nothing to update.
                                        guardMac.setDtype(guard.getDtype());
                                        guardMac.setBuName(guard.getBuName());
                                        guardMac.setDcn(guard.getDcn());
                                        guardMac.setDname(guard.getDname());
                                        guardMac.setDcName(guard.getDcName());
                                        guardMac.setDeviceId(guard.getSn());
                                        guardMac.setHobotType(1);
                                        guardMac.setYzxUserId(guard.getYzxUserId());
                                        guardMac.setId(guard.getId());
                                        mac = scannedDevices.get(i).getAddress().replace(":", "");
                                        guardMac.setSn(mac);
                                        guardMac.setDeviceName(scanDeviceName);
                                        matchedGuards.add(guardMac);
                                        new StringBuilder().append(" 地平线 扫描设备在本地平台已经注册首次 添加匹到配的公共缓存中").append(serverMac);
                                    }
                                    // Once this device's DELY id has been handled, the remaining
                                    // guards are not checked.
                                    break;
                                }
                            }

                        }
                    }

                }

                // First matches ever: the persisted list starts as a copy of this pass's hits and
                // is written to Prefs.
                if (commonGuards == null && matchedGuards.size() > 0) {
                    commonGuards = new ArrayList<>();
                    new StringBuilder().append(" 当前扫描到的设备与平台对比公共部分大小 mCommonGuardList -------------------").append(matchedGuards.size());
                    commonGuards.addAll(matchedGuards);
                    saveCommonCache(commonGuards);
                } else if (commonGuards != null && matchedGuards.size() > 0) {
                    new StringBuilder().append(" 曾经 创建过公共缓存-------------------size = ").append(commonGuards.size());
                    new StringBuilder().append(" 当前扫描与平台对比公共部分 mCommonGuardList -------------------").append(matchedGuards.size());

                    // Each hit is merged into the persisted list. The same sn refreshes the name;
                    // for DELY entries (hobotType 1) the same deviceId refreshes both name and sn,
                    // so a device whose address changed keeps one entry. Anything else is
                    // appended, and the whole list is then saved.
                    for (int i = 0; i < matchedGuards.size(); i++) {
                        String mac = matchedGuards.get(i).getSn();
                        String deviceName = matchedGuards.get(i).getDeviceName();
                        int hobotType = matchedGuards.get(i).getHobotType();
                        new StringBuilder().append(" 匹配的公共缓存 mac =  ").append(mac).append(" 匹配的公共缓存 deviceId = ").append(matchedGuards.get(i).getDeviceId()).append(" 匹配的公共缓存 hobotType = ").append(hobotType);
                        boolean inCache = false;
                        for (GuardMac guard : commonGuards) {
                            new StringBuilder().append(" 公共缓存 mac =  ").append(guard.getSn()).append(" 公共缓存 deviceId = ").append(guard.getDeviceId()).append(" 公共缓存 hobotType = ").append(guard.getDeviceId());
                            if (guard.getSn().equals(mac)) {
                                guard.setDeviceName(deviceName);
                                new StringBuilder().append(" 在本地公共缓存中发现不添加 mCacheCommonGuardList mac = ").append(mac);
                                inCache = true;
                                break;
                            } else {
                                if (hobotType == 1 && !TextUtils.isEmpty(guard.getDeviceId()) && guard.getDeviceId().equals(matchedGuards.get(i).getDeviceId())) {
                                    guard.setDeviceName(deviceName);
                                    guard.setSn(mac);
                                    new StringBuilder().append(" 在本地公共缓存中发现不添加 mCacheCommonGuardList mac = ").append(mac).append("但是更新蓝牙地址");
                                    inCache = true;
                                    break;
                                }
                            }
                        }

                        if (!inCache) {
                            new StringBuilder().append(" 未在公共缓存中发现,添加到本地公共缓存中 mCacheCommonGuardList  mac = ").append(mac);
                            commonGuards.add(matchedGuards.get(i));
                        }

                    }
                    saveCommonCache(commonGuards);
                }


                // Exactly one guard in range is opened directly unless the persisted list knows
                // more guards. For example, one hit with three remembered guards leads to the
                // chooser instead.
                if (matchedGuards.size() == 1) {
                    new StringBuilder().append(" 本次扫描到可用门禁大小 size = ").append(matchedGuards.size());
                    if (commonGuards == null || commonGuards.size() <= 1) {
                        openDoorDirectly(matchedGuards.get(0));
                        new StringBuilder().append(" 扫描设备与本地平台缓存对比 size = 1,并且本地无公共缓存或者公共缓存数据为1，直接连接开门 mac = ").append(matchedGuards.get(0).getSn());
                    } else {
                        if (choiceDialog != null) {
                            EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_LIST));

                            // Dedup can shrink the list to one entry; the single guard in range is
                            // then opened rather than showing a one-item list.
                            removeDuplicateGuards(commonGuards);

                            if (commonGuards.size() == 1) {
                                openDoorDirectly(matchedGuards.get(0));
                            } else {
                                // The chooser shows the whole persisted list, not only the guards
                                // found in this scan.
                                DoorDialogManager.getInstance().showGuardList(context, commonGuards);
                            }
                        }
                    }

                } else if (matchedGuards.size() > 1) {
                    // Several guards in range always go down the chooser path while the builder
                    // exists, whatever the size of the persisted list.
                    new StringBuilder().append(" 当前扫描到可用门禁大小 size = ").append(matchedGuards.size());

                    if (choiceDialog != null) {
                        EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_LIST));

                        removeDuplicateGuards(commonGuards);

                        if (commonGuards.size() == 1) {
                            openDoorDirectly(matchedGuards.get(0));
                        } else {
                            DoorDialogManager.getInstance().showGuardList(context, commonGuards);
                        }
                    }

                } else {
                    //没有这个设备,请到管理平台添加
                    EventBus.getDefault().post(new DoorEvent(OpenDoorType.NO_AVALID));
                }

            } else {
                // 本地门禁列表为空，需要进行请求服务器操作
                //请求服务器
                pendingDevices.clear();
                // Offline, the server cannot be asked, so the same NO_PUNITE event as for an empty
                // server reply is posted.
                if (NetworkUtils.isConnected()) {
                    requestGuardsFromServer();
                } else {
                    EventBus.getDefault().post(new DoorEvent(OpenDoorType.NO_PUNITE));
                }
            }

        }
    };

    /**
     * Removes an entry without an sn when another entry with a non-empty sn has the same non-empty
     * dcn, dname and buName. The list is changed in place and is not saved here. After a removal
     * the inner loop stops. Example: for [A with sn, B and C without, all names equal], i=0
     * removes B; i=1 now points at C, which has no sn and removes nothing, so C stays until a
     * later call.
     */
    private void removeDuplicateGuards(List<GuardMac> commonGuards) {
        //commonGuards 去重复过滤
        if (commonGuards != null && commonGuards.size() > 0) {
            for (int i = 0; i < commonGuards.size(); i++) {

                GuardMac guard = commonGuards.get(i);
                String mac = guard.getSn();
                String buName = guard.getDcn();
                String devName = guard.getDname();
                String lName = guard.getBuName();

                for (int j = 0; j < commonGuards.size(); j++) {
                    GuardMac guard2 = commonGuards.get(j);
                    String mac2 = guard2.getSn();
                    String buName2 = guard2.getDcn();
                    String devName2 = guard2.getDname();
                    String lName2 = guard2.getBuName();


                    if (!TextUtils.isEmpty(buName) && !TextUtils.isEmpty(buName2) && buName.equals(buName2)) {
                        if (!TextUtils.isEmpty(devName) && !TextUtils.isEmpty(devName2) && devName.equals(devName2)) {
                            if (!TextUtils.isEmpty(lName) && !TextUtils.isEmpty(lName2) && lName.equals(lName2)) {

                                if (!TextUtils.isEmpty(mac) && TextUtils.isEmpty(mac2)) {
                                    if (!mac.equals(mac2)) {
                                        // 去掉同一门禁中没有mac地址的数据
                                        commonGuards.remove(j);
                                        break;
                                    }

                                }

                            }
                        }
                    }


                }

            }

        }
    }

    /**
     * Fallback when no guards are registered locally. It fetches them through the presenter and
     * matches by address only, with no DELY handling. Matching and the open-or-choose decision run
     * only when more than one device was scanned; with one device, only the final hand-over loop
     * runs. A failed request shows a toast and posts no event.
     */
    private void requestGuardsFromServer() {
        repository.openDoorByCallback(new DoorPresenter.Callback2() {
            @Override
            public void onFailure(Object data) {
                ToastUtils.showShort("请求门禁网络出错,请重试 ..！");
            }

            @Override
            public void onSuccess(Object data) {
                List<GuardMac> serverGuardList = (List<GuardMac>) data;

                // A null or empty reply is reported like the offline case.
                if (serverGuardList == null || serverGuardList.size() == 0) {
                    EventBus.getDefault().post(new DoorEvent(OpenDoorType.NO_PUNITE));
                } else {


                    if (matchedGuards == null) {
                        matchedGuards = new ArrayList<>();
                    }
                    matchedGuards.clear();

                    if (scannedDevices.size() > 1) {

                        for (int i = 0; i < scannedDevices.size(); i++) {
                            for (GuardMac guard : serverGuardList) {
                                String mac = scannedDevices.get(i).getAddress().replace(":", "");

                                // Server guards match only by colon-free address, and the first
                                // match for each device wins.
                                if (guard.getSn().equals(mac)) {
                                    matchedGuards.add(guard);
                                    break;
                                }
                            }
                        }

                        if (commonGuards == null && matchedGuards.size() > 0) {
                            commonGuards = new ArrayList<>();
                            commonGuards.addAll(matchedGuards);
                            saveCommonCache(commonGuards);
                        } else if (commonGuards != null && matchedGuards.size() > 0) {

                            // Merge by sn only: known entries are kept as they are and new ones
                            // are appended before saving.
                            for (int i = 0; i < matchedGuards.size(); i++) {
                                String mac = matchedGuards.get(i).getSn();

                                boolean inCache = false;
                                for (GuardMac guard : commonGuards) {
                                    if (guard.getSn().equals(mac)) {
                                        new StringBuilder().append(" 在本地公共缓存中发现 mCacheCommonGuardList mac = ").append(mac);
                                        inCache = true;
                                        break;
                                    }
                                }

                                if (!inCache) {
                                    new StringBuilder().append(" 在本地公开缓存中没有发现，添加到本地公共缓存中 mCacheCommonGuardList mac = ").append(mac);
                                    commonGuards.add(matchedGuards.get(i));
                                }


                            }
                            saveCommonCache(commonGuards);
                        }

                        new StringBuilder().append(" --->> sucGuard 本地没有缓存，扫描到多个设备，有网络，去请求门禁设备名称 ----> 过滤后的设备名称大小 size = ").append(matchedGuards.size());

                        // Same decision as in resultHandler: several hits, or one hit with more
                        // than one remembered guard, go through dedup and then the chooser, or
                        // straight to opening if one entry is left.
                        if (matchedGuards.size() > 0) {
                            if (matchedGuards.size() > 1) {
                                EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_LIST));

                                //commonGuards 去重复过滤
                                removeDuplicateGuards(commonGuards);

                                if (commonGuards.size() == 1) {
                                    openDoorDirectly(matchedGuards.get(0));
                                } else {

                                    DoorDialogManager.getInstance().showGuardList(context, commonGuards);
                                }


                            } else {
                                if (commonGuards != null && commonGuards.size() > 1) {

                                    //commonGuards 去重复过滤
                                    removeDuplicateGuards(commonGuards);

                                    if (commonGuards.size() == 1) {
                                        openDoorDirectly(matchedGuards.get(0));
                                    } else {
                                        DoorDialogManager.getInstance().showGuardList(context, commonGuards);
                                    }
                                } else {
                                    openDoorDirectly(matchedGuards.get(0));
                                }

                            }
                        } else {
                            //没有这个设备,请到管理平台添加
                            EventBus.getDefault().post(new DoorEvent(OpenDoorType.NO_AVALID));
                        }
                    }

                    // Every returned guard, matched or not, is handed to the presenter.
                    for (GuardMac guardMac : serverGuardList) {
                        repository.onGuardMacSelected(guardMac);
                    }

                }

            }
        });
    }


    /**
     * Private, so instances come only from getInstance. Both timers are built once here from the
     * field values at this point, and the lists created here are reused by every scan.
     */
    private BleDoorOpener(DoorPresenter presenter) {
        clearCacheTimer = new CacheCountdown(scanTimeoutMs, 2000L);
        scanTimer = new ScanCountdown(scanWindowMs, 200L);
        this.repository = presenter;
        scannedDevices = new ArrayList<>();
        matchedGuards = new ArrayList<>();
        pendingDevices = new ArrayList<>();

    }

    /**
     * Reloads the persisted list. An existing list is emptied first, so if the key is absent or
     * holds getString's default, the field keeps that emptied list (or stays null if never loaded)
     * and no stale entries remain in memory.
     */
    private void loadCommonCache() {
        if (commonGuards != null && commonGuards.size() > 0) {
            commonGuards.clear();
        }
        if (Prefs.getInstance().contains("commonGuard")) {
            String json = Prefs.getInstance().getString("commonGuard", "dld");
            if (!json.equals("dld")) {
                Type type = new TypeToken<List<GuardMac>>() {
                }.getType();
                commonGuards = new Gson().fromJson(json, type);
            }
        }
    }

    /**
     * Double-checked lazy creation. A presenter passed on a later call is ignored, so the first
     * caller's presenter is kept for the life of the singleton.
     */
    public static BleDoorOpener getInstance(DoorPresenter presenter) {
        if (instance == null) {
            synchronized (BleDoorOpener.class) {
                if (instance == null) {
                    instance = new BleDoorOpener(presenter);
                }
            }
        }
        return instance;
    }

    /**
     * Builds the chooser builder only when it is absent; startScan nulls it first, so each scan
     * gets one for its own context. Before Lollipop the window field is raised to 3 s.
     */
    private void initDialog() {
        if (choiceDialog == null) {
            choiceDialog = new ChoiceGuardDialogU.Builder(context);
            choiceDialog.setMessage(R.string.choice_guard);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            scanWindowMs = 3 * 1000;
        }
    }

    /**
     * True only when a non-empty persisted list was loaded.
     */
    private boolean hasCommonCache() {
        if (commonGuards != null && commonGuards.size() > 0) {
            //测试日志
            new StringBuilder().append(" 展示出曾经缓存中的设备 mCacheCommonGuardList = ").append(commonGuards.size());

            return true;
        } else {
            return false;
        }

    }


    /**
     * Entry point for each attempt. resultHandler reads context and localGuards, so this must run
     * before any scanner callback. It resets per-scan state, reloads both guard sources, starts a
     * 5 s scan with the four name filters and this object as the callback, and restarts the
     * cache-clearing timer.
     */
    public void startScan(Context context) {
        this.context = context;

        matchedGuards.clear();
        scannedDevices.clear();
        pendingDevices.clear();

        firstRun = true;
        // Re-arms onDeviceFound so that the first device of this scan starts scanTimer again.
        scanStarted = true;
        if (choiceDialog != null) {
            choiceDialog = null;
        }
        initDialog();
        localGuards = repository.getGuardMacs();
        guardsBySn = new HashMap<>();
        for (GuardMac localGuard : localGuards) {
            guardsBySn.put(localGuard.getSn(), localGuard);
        }
        loadCommonCache();
        // Passed to the scanner below to tell it whether any guards were remembered from earlier
        // scans.
        haveCommonCache = hasCommonCache();

        new StringBuilder().append(" haveComCache = ").append(haveCommonCache);

        DoorBluetoothManager.getInstance()
                .setScanTimeout(5 * 1000)
                .startNameScan(DEVICE_FILTERS[0], DEVICE_FILTERS[1], DEVICE_FILTERS[2], DEVICE_FILTERS[3],
                        haveCommonCache, this);
        clearCacheTimer.start();
    }

    /**
     * 主要是清空其状态,保持单例不被销毁
     */
    public void reset() {
        // Only the two state flags are cleared; lists, timers and the persisted cache are left for
        // the next startScan.
        status = 0;
        writeDone = false;
    }

    // 状态机变量
    private int status = 0;
    // 是否收到了开门回复
    private boolean writeDone = false;

    // 连接成功,即可开门
    @Override
    public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic descWriteBgc) {

        // The command is sent as soon as the descriptor write completes, with the same gatt and
        // characteristic passed on to BleWriter.
        sendOpenCommand(gatt, descWriteBgc);
        new StringBuilder().append(" --->> 首次 向蓝牙模块写数据 --------------").append(writeDone);
        new StringBuilder().append(" 蓝牙连接成功发送命令 addr：").append(gatt.getDevice().getAddress()).append(",序列号:").append(Prefs.getInstance().getInt("NumByte", 0));
    }

    // 发送查询或开门命令
    private void sendOpenCommand(BluetoothGatt gatt, BluetoothGattCharacteristic descWriteBgc) {

        String strMobile = String.valueOf(Prefs.getInstance().getString("mobile", ""));
        // With "5" the status query is sent and the stored mobile number is not used.
        if (openType != null && openType.equals("5")) {

            BleWriter.getInstance(gatt, descWriteBgc).sendStatusQuery();

            new StringBuilder().append(" --->> 向蓝牙模块发送开闸数据 -----------------status ").append(status);
        } else {
            int numValue = Prefs.getInstance().getInt("NumByte", 0);
            new StringBuilder().append(" tec ---> ac network iiiiii ").append(numValue);
            // Only the low byte of the stored NumByte counter is sent, e.g. 300 & 0xFF = 44,
            // together with the mobile number and cmdCode.
            BleWriter.getInstance(gatt, descWriteBgc).buildWriteCommand(strMobile, (byte) (0xFF & numValue), cmdCode);

            new StringBuilder().append(" --->> 向蓝牙模块发送开门数据 ----status ").append(status);
        }
    }

    /**
     * Only the persisted copy is removed; the in-memory list stays until the next startScan
     * reloads it.
     */
    private void clearCommonCache() {
        //清空公共门禁，等待下次扫描


        if (Prefs.getInstance().contains("commonGuard")) {
            Prefs.getInstance().remove("commonGuard");
        }


    }

    /**
     * Overwrites the whole persisted list with its JSON form, so callers always pass the complete
     * merged list.
     */
    private void saveCommonCache(List<GuardMac> commonGuards) {
        new StringBuilder().append(" 要写入到公共缓存大小 mCacheCommonGuardList size = ").append(commonGuards.size());
        String json = new Gson().toJson(commonGuards);
        Prefs.getInstance().put("commonGuard", json);

    }

    /**
     * Does not connect by itself: it stores the guard's sn under openDoorMac and posts a
     * DOOR_CHOICE event that carries the guard.
     */
    private void openDoorDirectly(GuardMac mac) {
        Prefs.getInstance().put("openDoorMac", mac.getSn());

        EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_CHOICE, mac));

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onConnectTimeout() {
        //连接超时不处理
    }

    // 扫描到符合的设备,通知连接并开门
    @Override
    public void onDeviceFound(BluetoothDevice scannedDevice, int rssi, byte[] scanRecord) {
        // Devices without a name are ignored.
        if (scannedDevice == null || StringUtils.isEmpty(scannedDevice.getName())) {
            return;
        }

        // Repeated reports of the same device are skipped, because List.contains compares with
        // BluetoothDevice.equals.
        if (!scannedDevices.contains(scannedDevice)) {
            new StringBuilder().append("ScanDeviceList add [").append(scannedDevice.getName()).append(", ").append(scannedDevice.getAddress()).append("]");
            scannedDevices.add(scannedDevice);

            // Only the first new device starts the window; later devices just join the list until
            // scanTimer finishes.
            if (scanStarted) {
                scanStarted = false;
                scanTimer.start();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic readBgc, BluetoothGattCharacteristic writeBgc) {
        // Marks that a reply arrived, then decodes it. If byte 2 matches expectedSeq, a zero in
        // byte 4 posts NO_HPONE with Other, and any other value posts DOOR_OK with
        // OpenDoorSuccess. Byte 5 is forwarded with either event.
        writeDone = true;
        new StringBuilder().append(" --->> 向蓝牙模块收到开门数据 --------> ").append(writeDone);
        new StringBuilder().append("蓝牙,写入数据后通知回复,addr：").append(gatt.getDevice().getAddress()).append(",序列号:").append(Prefs.getInstance().getInt("NumByte", 0)).append(",命令：").append(ByteUtils.bytesToHex(readBgc.getValue()));

        byte[] receive = readBgc.getValue();
        new StringBuilder().append(" --->> 数据长度: ").append(receive.length);
        // A reply shorter than six bytes throws on indexing and is reported like a mismatched
        // reply.
        try {
            String strOut = "";
            for (int i = 0; i < receive.length; i++) {
                new StringBuilder().append(" --->>  receive[i] = ").append(i).append(" ").append(receive[i]);
                strOut += (int) receive[i] + "  ";
            }

            new StringBuilder().append(" --->> 原始数据: ").append(strOut);
            int lengTag = toUnsigned(receive[3]);
            new StringBuilder().append(" --->> 数据长度: ").append(lengTag);

            // 判断回复的设备标识
            if (expectedSeq == receive[2]) {
                if (toUnsigned(receive[4]) == 0x00) {
                    EventBus.getDefault().post(new BleDoorEvent(OpenDoorTypeByBle.NO_HPONE, "BLE", toUnsigned(receive[5])));
                    EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));

                } else {
                    new StringBuilder().append("BLE req = ").append(toUnsigned(receive[5]));
                    EventBus.getDefault().post(new BleDoorEvent(OpenDoorTypeByBle.DOOR_OK, "BLE", toUnsigned(receive[5])));
                    // 上报蓝牙开闸成功并返回addr地址
                    EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.OpenDoorSuccess));

                }
            } else {
                EventBus.getDefault().post(new DoorEvent(OpenDoorType.OPEN_DOOR_ERROR_HINT));
                // 上报蓝牙开闸失败并返回addr地址
                EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
            }
        } catch (Exception e) {
            Log.e("OpenDoor", e.toString());
            EventBus.getDefault().post(new DoorEvent(OpenDoorType.OPEN_DOOR_ERROR_HINT));
            // 上报蓝牙开闸失败并返回addr地址
            EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
        }
        new StringBuilder().append(" --->> MAC: ").append(gatt.getDevice().getAddress());
        // The manager is reset after every reply, whatever the outcome.
        DoorBluetoothManager.getInstance().reset();
    }

    /**
     * Reads a byte as 0..255, e.g. (byte) 0xD3, held by Java as -45, becomes 211.
     */
    private static int toUnsigned(byte data) {
        return data & 0xff;
    }

    @Override
    public void onWriteComplete(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // 发送开门命令成功,仅仅标记一下
        if (status == BluetoothGatt.GATT_SUCCESS) {
            new StringBuilder().append("onCharacteristicWrite--->> 写数据回调：").append(ByteUtils.bytesToHex(characteristic.getValue())).append(", Result: ").append(ByteUtils.bytesToString(characteristic.getValue()));

            if (openType != null && openType.equals("5")) {
                //蓝牙发送状态查询指令成功 开门成功
                EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_OK));
                EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_DATA, gatt.getDevice().getAddress(), Boolean.TRUE));

                new StringBuilder().append("蓝牙,手机道闸控制器指令发送成功--（开门成功）,addr：").append(gatt.getDevice().getAddress()).append(",命令：").append(ByteUtils.bytesToHex(characteristic.getValue()));
            } else {
                new StringBuilder().append("蓝牙,写入数据后回调,addr：").append(gatt.getDevice().getAddress()).append(",序列号:").append(Prefs.getInstance().getInt("NumByte", 0)).append(",命令：").append(ByteUtils.bytesToHex(characteristic.getValue()));
            }


        }
    }

    /**
     * Falls back to the persisted list. A single entry is opened directly, several go through
     * dedup and then the chooser (or open the first entry if one is left), and with none the
     * manager is reset and NO_DEVICE is posted.
     */
    @Override
    public void onDoorFailed() {

        if (firstRun) {
            firstRun = false;
        }

        if (commonGuards != null && commonGuards.size() > 0) {

            if (commonGuards.size() > 1) {
                if (choiceDialog != null) {
                    EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_LIST));

                    removeDuplicateGuards(commonGuards);

                    if (commonGuards.size() == 1) {
                        openDoorDirectly(commonGuards.get(0));
                    } else {
                        DoorDialogManager.getInstance().showGuardList(context, commonGuards);
                    }

                }
            } else {
                openDoorDirectly(commonGuards.get(0));
            }

        } else {

            DoorBluetoothManager.getInstance().reset();

            //没有这个设备,请到管理平台添加
            EventBus.getDefault().post(new DoorEvent(OpenDoorType.NO_DEVICE));

        }

    }

    /**
     * Must be set before the descriptor write of a connection, because both sendOpenCommand and
     * onWriteComplete read it.
     */
    public void setOpenType(String openType) {
        this.openType = openType;
    }

    /**
     * Ticks are unused. On finish it stops the scan and posts to resultHandler, which runs the
     * matching on its looper.
     */
    class ScanCountdown extends CountDownTimer {

        public ScanCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFinish() {
            DoorBluetoothManager.getInstance().stopScanSafely();

            resultHandler.obtainMessage(1).sendToTarget();
        }

        @Override
        public void onTick(long l) {

        }
    }

    /**
     * Ticks are unused. On finish it deletes the persisted list, so remembered guards last only
     * until 25 s after the latest startScan.
     */
    class CacheCountdown extends CountDownTimer {

        public CacheCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            clearCommonCache();
        }

        @Override
        public void onTick(long l) {

        }
    }

}
