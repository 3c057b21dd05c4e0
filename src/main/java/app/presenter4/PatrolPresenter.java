package app.presenter4;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;
import api.FentaToApi;
import app.patrol.PunitConfigView;
import app.patrol.StartupView;
import app.patrol2.PatrolDeviceCache;
import app.user.UserManager;
import config.CommonHeaderProvider;
import request.ApiClient;
import message.MessageApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.quavotia.NetErrorHelper;

import rxhttp.wrapper.exception.ParseException;

/**
 * 启动提示及数据加载
 *  
 */
public class PatrolPresenter extends BasePresenter<PunitConfigView> implements StartupView {

    /**
     * Created once from the view's context and used only by saveOfflineDevices.
     */
    private PatrolOfflinePointRepository repository;

    public PatrolPresenter(PunitConfigView view) {
        super(view);
        repository = new PatrolOfflinePointRepository(view.getViewContext());
    }

    /**
     * A null response or a null count is both shown as 0.
     */
    private void onUnreadCountLoaded(MessageApi.UnreadCount data) throws Throwable {
        Integer count = data != null ? data.getCount() : null;
        ifViewAttached(view -> showUnreadCount(count, view));
    }

    private static void showUnreadCount(Integer count, PunitConfigView view) {
        view.showConfigProgress(count != null ? count : 0);
    }

    private static void resetUnreadCount(PunitConfigView view) {
        view.showConfigProgress(0);
    }

    /**
     * A failed request also shows 0, the same as having no unread messages.
     */
    private void onUnreadCountError(Throwable error) throws Throwable {
        ifViewAttached(PatrolPresenter::resetUnreadCount);
    }

    @Override
    public void showStartupError() {
        if (!isViewAttached()) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        MessageApi.getUnreadMsgCount(owner)
                .to(RxLife.to(owner))
                .subscribe(this::onUnreadCountLoaded,
                        this::onUnreadCountError);
    }

    /**
     * Loads the door channel list. Errors reach the view as an alert with description and message.
     */
    @Override
    public void showStartupDone() {
        if (!isViewAttached()) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        FentaToApi.getFentaTo(owner)
                .to(RxLife.to(owner))
                .subscribe(this::onDeviceListLoaded,
                        this::onDeviceListError);
    }

    private static void showDeviceList(List data, PunitConfigView view) {
        view.showGuardList(data);
    }

    private void onDeviceListLoaded(List data) throws Throwable {
        ifViewAttached(view -> showDeviceList(data, view));
    }

    private static void showDeviceListError(Throwable error, PunitConfigView view) {
        view.showConfigAlert(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    private void onDeviceListError(Throwable error) throws Throwable {
        ifViewAttached(view -> showDeviceListError(error, view));
    }

    /**
     * Fetches the patrol point list and saves it for offline use. Errors are dropped, so the cache
     * and the table keep their previous contents.
     */
    @Override
    public void showStartupRetry() {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.create("getPatrolPointSns")
                .config(new CommonHeaderProvider())
                .parseList(PatrolDevice.class)
                .subscribe(this::saveOfflineDevices, PatrolPresenter::ignorePatrolDeviceError);
    }

    private static void ignorePatrolDeviceError(Throwable error) throws Throwable {
        // do nothing
    }

    private static void showPunitConfig(PunitConfig data, PunitConfigView view) {
        view.showPunitConfig(data);
    }

    private void onPunitConfigLoaded(PunitConfig data) throws Throwable {
        ifViewAttached(view -> showPunitConfig(data, view));
    }

    private static void ignorePunitConfigError(Throwable error) throws Throwable {
        // do nothing
    }

    /**
     * Replaces both the in-memory device map and the stored offline points with this list. The
     * table is cleared before adding, so it holds only the latest list. An empty list leaves it
     * empty.
     */
    private void saveOfflineDevices(List<PatrolDevice> data) throws Throwable {
        Map<String, PatrolDevice> map = PatrolDevice.formatOfPatrolDevice(data);
        PatrolDeviceCache.getInstance().setDevices(map);
        User user = UserManager.getInstance().getUser();
        repository.clear();
        // All points share one creation time in whole seconds, so 1700000000123 ms is stored as
        // 1700000000.
        long time = System.currentTimeMillis() / 1000;
        List<PatrolOfflinePoint> points = new ArrayList<>();
        for (PatrolDevice device : data) {
            PatrolOfflinePoint point = new PatrolOfflinePoint();
            point.setName(device.getName());
            point.setSn(device.getSn());
            point.setPunitId(user.getPunitId());
            point.setPmuid(user.getPmuid());
            point.setCreateTime(time);
            point.setType(device.getType());
            points.add(point);
        }
        repository.addPoints(points);
    }

    private static void showAppVersion(AppVersionInfo data, PunitConfigView view) {
        view.showVersionInfo(data);
    }

    private void onAppVersionLoaded(AppVersionInfo data) throws Throwable {
        ifViewAttached(view -> showAppVersion(data, view));
    }

    private static void showError(Throwable error, PunitConfigView view) {
        view.showConfigPrompt(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    private static void showRawError(Throwable error, PunitConfigView view) {
        view.showConfigPrompt("", error.getMessage());
    }

    /**
     * A ParseException uses the helper's description and message. Any other error shows its raw
     * message with an empty description.
     */
    private void onVersionError(Throwable error) throws Throwable {
        if (error instanceof ParseException) {
            ifViewAttached(view -> showError(error, view));
        } else {
            ifViewAttached(view -> showRawError(error, view));
        }
    }

    /**
     * Uploads the app version; the response and a failure are not handled.
     */
    @Override
    public void showStartupPage() {
        if (!isViewAttached()) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        BaseInfoApi.uploadAppVersion(owner)
                .to(RxLife.to(owner))
                .subscribe(result -> { }, error -> { });
    }

    /**
     * Loads the unit config. A failure is dropped and the view is not told.
     */
    @Override
    public void showStartupAd() {
        if (!isViewAttached()) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        ApiClient.create("getPunitConfig")
                .config(new CommonHeaderProvider())
                .parse(PunitConfig.class)
                .to(RxLife.to(owner))
                .subscribe(this::onPunitConfigLoaded,
                        PatrolPresenter::ignorePunitConfigError);
    }

    @Override
    public void onStartupEnd() {
        if (!isViewAttached()) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        BaseInfoApi.getAppVersion(owner)
                .to(RxLife.to(owner))
                .subscribe(this::onAppVersionLoaded,
                        this::onVersionError);
    }
}
