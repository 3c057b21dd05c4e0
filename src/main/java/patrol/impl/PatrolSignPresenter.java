/*
 * Runs the sign-in flow for patrol points and facilities. It looks up a point online through
 * ApiClient or from the local point table, loads sign history, submits sign-ins, and matches
 * scanned beacons to known devices. It also stores common-use task links and offline sign records
 * in local repositories. Network calls are RxJava chains bound to the view's lifecycle owner, and
 * every callback checks the view first. After onDestroy sets the view to null, every other public
 * method returns at once. The three repositories are built once from the view's context.
 */
package patrol.impl;

import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolSignResult;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.eltenor.tenement.base.db.repository.PatrolSignCommonUseTaskRepository;
import com.eltenor.tenement.base.db.repository.PatrolSignOfflineRecordRepository;
import com.eltenor.tenement.bundle.patrol.R;
import com.melrelix.beaconset.BeaconValueIndex;
import com.melrelix.beaconset.MinewBeacon;
import com.rxjava.rxlife.RxLife;

import app.patrol.view.PatrolOfflineSignView;
import app.patrol.view.PatrolPointView;
import app.user.UserManager;

import config.CommonHeaderProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.quavotia.NetErrorHelper;

import request.ApiClient;

import io.reactivex.rxjava3.disposables.Disposable;

public class PatrolSignPresenter implements PatrolOfflineSignView {
    private PatrolPointView view;

    /**
     * Keyed by punitId, pmuid and a record or point id, it links that id to a task for the current
     * user.
     */
    private PatrolSignCommonUseTaskRepository commonUseTaskRepo;
    /**
     * The local copy of points, searched by sn when the sign type is not online.
     */
    private PatrolOfflinePointRepository offlinePointRepo;
    /**
     * Receives records of offline sign-ins; saveOfflinePoint is the only writer in this class.
     */
    private PatrolSignOfflineRecordRepository offlineRecordRepo;

    public PatrolSignPresenter(PatrolPointView view) {
        this.view = view;

        commonUseTaskRepo = new PatrolSignCommonUseTaskRepository(view.getViewContext());
        offlinePointRepo = new PatrolOfflinePointRepository(view.getViewContext());
        offlineRecordRepo = new PatrolSignOfflineRecordRepository(view.getViewContext());
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void removeCommonUseTask(int recordId) {
        if(view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        // recordId is widened to long for the key. The view is notified as soon as removeTask
        // returns, with no result check.
        commonUseTaskRepo.removeTask(user.getPunitId(), user.getPmuid(), (long) recordId);
        view.onCommonUseTaskRemoved();
    }

    @Override
    public void loadPoint(boolean bySn,  String sn, PatrolSignTypeEm em) {
        if(view == null) {
            return;
        }

        // Online types query the server; any other type falls through to the local point table.
        if(em.isOnline()) {
            // Exactly one of sn or fid is sent, both carrying the sn value: bySn true sends sn,
            // false sends fid.
            ApiClient.create("getPatrolRecodeBySn")
                    .config(new CommonHeaderProvider())
                    .addIf("sn", sn, bySn)
                    .addIf("fid", sn, !bySn)
                    .add("type", em.getTypeValue())
                    .parse(PatrolPoint.class)
                    .doOnSubscribe(this::onQueryStart)
                    .to(RxLife.to(view.getLifecycleOwner()))
                    .subscribe(this::onPointLoaded, this::onQueryFailed);
            // This return keeps an online lookup from also searching the offline table.
            return;
        }

        // The offline lookup always uses sn whatever bySn says, and shows no loading state.
        PatrolOfflinePoint offlinePoint = offlinePointRepo.findBySn(sn);
        if(offlinePoint != null) {
            view.saveOfflinePointRecord(offlinePoint);
        } else {
            // A fixed message is shown when no local point matches the sn.
            view.showMessage("查询不到签到点");
        }
    }

    private void onQueryStart(Disposable d) throws Throwable {
        if(view != null) {
            view.showPointLoading();
        }
    }

    private void onPointLoaded(PatrolPoint point) throws Throwable {
        if(view != null) {
            view.showPointDetail(point);
        }
    }

    private void onQueryFailed(Throwable e) throws Throwable {
        if(view != null) {
            view.showPointError(NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e));
        }
    }

    @Override
    public void loadSignHistory(boolean isLoadMore, int pointId, PatrolSignTypeEm typeEm) {
        if(view == null) {
            return;
        }
        String api = "getPatrolHistory";
        // Only one id key is sent: pointId for OnlinePatrol, facId for OnlineFacility; any other
        // type sends neither. Lambdas instead of method references carry isLoadMore into each
        // callback.
        ApiClient.create(api)
                .config(new CommonHeaderProvider())
                .addIf("pointId", pointId, typeEm == PatrolSignTypeEm.OnlinePatrol)
                .addIf("facId", pointId, typeEm == PatrolSignTypeEm.OnlineFacility)
                .parseList(PatrolSignRecord.class)
                .doOnSubscribe(disposable -> onHistoryStart(isLoadMore, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(records -> onHistoryLoaded(isLoadMore, records),
                        e -> onHistoryFailed(isLoadMore, e));
    }

    private void onHistoryStart(boolean isLoadMore, Disposable d) throws Throwable {
        // The loading indicator appears only for load-more requests; a first load shows none from
        // here.
        if(view != null && isLoadMore) {
            view.showRecordsLoading();
        }
    }

    private void onHistoryLoaded(boolean isLoadMore, List<PatrolSignRecord> records) throws Throwable {
        if(view != null) {
            // isLoadMore is forwarded unchanged with the records, as it is with errors.
            view.showSignRecords(isLoadMore, records);
        }
    }

    private void onHistoryFailed(boolean isLoadMore, Throwable e) throws Throwable {
        if(view != null) {
            view.showRecordsError(isLoadMore,
                    NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e));
        }
    }

    @Override
    public void saveCommonUseTask(int recordId, int taskId) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        // replaceTask stores taskId under punitId, pmuid and recordId, with both ints widened to
        // long.
        commonUseTaskRepo.replaceTask(user.getPunitId(), user.getPmuid(), (long) recordId, (long) taskId);
        view.onCommonUseTaskSaved();
    }

    @Override
    public void signIn(int pointId, int recordId, int electricity) {
        if(view == null) {
            return;
        }

        // Results are observed on the Android main thread. Progress is shown on subscribe and
        // hidden in doFinally, which runs after success, after error, or on disposal by the
        // lifecycle binding, so the indicator never stays up.
        ApiClient.create("addPatrolPointLog")
                .config(new CommonHeaderProvider())
                .add("pointId", pointId)
                .add("recordId", recordId)
                .addIf("electricity", electricity, electricity != -1)//-1代表没有电量这一项
                .parse(PatrolSignResult.class)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSignStart)
                .doFinally(this::onSignEnd)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onSignSucceeded, this::onSignFailed);

    }

    private void onSignStart(Disposable d) throws Throwable {
        if(view != null) {
            view.onShowProgress(view.getViewContext().getString(R.string.signing));
        }
    }

    private void onSignEnd() throws Throwable {
        if(view != null) {
            view.onHideProgress();
        }
    }

    private void onSignSucceeded(PatrolSignResult result) throws Throwable {
        if(view != null) {
            view.showSignResultDetail(result);
        }
    }

    private void onSignFailed(Throwable e) throws Throwable {
        if(view != null) {
            view.showSignError(NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e));
        }
    }

    @Override
    public void showBeaconDevices(Map<String, PatrolDevice> deviceMap, List<MinewBeacon> beacons) {
        if (view == null) {
            return;
        }

        //  只筛选数据包含10001,19641这两个关键值的_第一个为major,第二个为minorValue
        List<MinewBeacon> filterBeacons = new ArrayList<>();
        // A beacon passes only when both major and minor match, by exact string equality.
        for (MinewBeacon minewBeacon : beacons) {
            String major = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            if (major.equals("10001") && minor.equals("19641")) {
                filterBeacons.add(minewBeacon);
            }
        }

        // With no matching beacon the view still gets a list, an empty one.
        if (filterBeacons.isEmpty()) {
            view.showDevices(new ArrayList<>());
            return;
        }

        List<PatrolDevice> devices = new ArrayList<>();
        for (MinewBeacon beacon : filterBeacons) {
            // The MAC is normalised by removing colons and upper-casing, so aa:bb:cc:dd:ee:ff
            // becomes AABBCCDDEEFF. deviceMap keys must use that form to match.
            String mac = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
            if(StringUtils.isNotEmpty(mac))
                mac = mac.replace(":", "").toUpperCase();

            // Battery level is read before the map check, even for beacons that are then skipped.
            int electricity = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue();
            // A null deviceMap or an unknown MAC drops the beacon, so the list shown holds only
            // known devices and may be empty.
            if (deviceMap == null || !deviceMap.containsKey(mac)) {
                continue;
            }

            // The device returned by setElectricity is added. Two beacons with the same MAC add
            // two entries.
            devices.add(deviceMap.get(mac).setElectricity(electricity));
        }
        view.showDevices(devices);
    }

    @Override
    public int getCommonUseTaskId(int pointId) {
        if(view == null) {
            // When the view is gone, -1 is returned without touching the repository.
            return -1;
        }

        User user = UserManager.getInstance().getUser();
        // The point id serves as the key alongside punitId and pmuid, and the stored Long is
        // narrowed to int.
        return commonUseTaskRepo.findTaskId(user.getPunitId(), user.getPmuid(), (long) pointId).intValue();
    }

    /**
     * 保存离线签到记录到本地
     */
    @Override
    public void saveOfflinePoint(PatrolOfflinePoint point) {
        if(view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        // A new record object is built on each call, with user fields from the current user and
        // name and sn from the point.
        PatrolSignOfflineRecord record = new PatrolSignOfflineRecord();
        record.setPunitId(user.getPunitId());
        record.setPunitName(user.getPunitName());
        record.setPmuid(user.getPmuid());
        record.setName(point.getName());
        record.setSn(point.getSn());
        // signTime is in seconds: 1700000000123 ms becomes 1700000000.
        record.setSignTime(System.currentTimeMillis() / 1000);
        offlineRecordRepo.addRecord(record);
        view.showOfflineSignSuccess();
    }
}
