/*
 * Fetches the patrol device list with an ApiClient request named getPatrolPointSns using the
 * common headers. It stores a formatted copy in the PatrolDeviceCache singleton and replaces the
 * stored offline points with new ones stamped with the current user and time. loadStoredPoints
 * reads every stored point and slices one page in memory, converting each point back to a
 * PatrolDevice for the view. onDestroy clears the view, but saving to the repository still runs
 * when the view is gone.
 */
package presenters;

import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.patrol.view.PatrolCompleteView;
import app.patrol.view.PatrolDeviceView;
import app.patrol2.PatrolDeviceCache;
import app.user.UserManager;
import config.CommonHeaderProvider;
import net.quavotia.NetErrorHelper;
import request.ApiClient;

/**
 * Presenter of the download-device screen (/Patrol/ActivityDownloadDevice). downloadPoints
 * downloads the project's patrol points (getPatrolPointSns) into the offline table
 * patrol_offline_point; loadStoredPoints shows one page of the stored points.
 */
public class PatrolCompletePresenter implements PatrolCompleteView {
    /**
     * Page size for loadStoredPoints: page 1 covers indices 0 to 19, and page 2 covers 20 to 39.
     */
    private static final int PAGE_SIZE = 20;

    private PatrolDeviceView view;
    private final PatrolOfflinePointRepository repository;

    public PatrolCompletePresenter(PatrolDeviceView view) {
        this.view = view;
        // The repository is built from the view's context, so the constructor needs a non-null
        // view.
        repository = new PatrolOfflinePointRepository(view.getViewContext());
    }

    @Override
    public void loadStoredPoints(int pageNo) {
        if (view == null) {
            return;
        }
        List<PatrolOfflinePoint> points = repository.listPoints();
        List<PatrolDevice> page = new ArrayList<>();
        // The start index is (pageNo − 1) × 20. For example, pageNo 3 with 45 points starts at 40
        // and stops at 44, giving 5 devices. A pageNo of 0 or less gives a negative start, so the
        // loop never runs, and a page past the end also yields an empty list.
        for (int i = (pageNo - 1) * PAGE_SIZE; i >= 0 && i < points.size() && page.size() < PAGE_SIZE; i++) {
            PatrolOfflinePoint point = points.get(i);
            PatrolDevice device = new PatrolDevice();
            device.setName(point.getName());
            device.setSn(point.getSn());
            device.setType(point.getType());
            page.add(device);
        }
        view.showDeviceList(page);
    }

    @Override
    public void downloadPoints() {
        if (view == null) {
            return;
        }
        // The progress is shown before the request is sent, and saveDevices or showError hides it.
        view.onShowProgress("同步中…");
        ApiClient.create("getPatrolPointSns")
                .config(new CommonHeaderProvider())
                .parseList(PatrolDevice.class)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::saveDevices, this::showError);
    }

    private void saveDevices(List<PatrolDevice> devices) {
        PatrolDeviceCache.getInstance().setDevices(PatrolDevice.formatOfPatrolDevice(devices));
        User user = UserManager.getInstance().getUser();
        // The time is in seconds since the epoch, and one timestamp is shared by every point from
        // this download.
        long time = System.currentTimeMillis() / 1000;
        List<PatrolOfflinePoint> points = new ArrayList<>();
        for (PatrolDevice device : devices) {
            PatrolOfflinePoint point = new PatrolOfflinePoint();
            point.setName(device.getName());
            point.setSn(device.getSn());
            point.setPunitId(user.getPunitId());
            point.setPmuid(user.getPmuid());
            point.setCreateTime(time);
            point.setType(device.getType());
            points.add(point);
        }
        // clear runs before addPoints, so the points added are only those from this download. An
        // empty download passes an empty list.
        repository.clear();
        repository.addPoints(points);
        // The database is written before this check, so the download is stored even after
        // onDestroy.
        if (view != null) {
            view.onHideProgress();
            view.showPointsDownloaded();
        }
    }

    private void showError(Throwable error) {
        if (view != null) {
            view.onHideProgress();
            view.showDeviceError(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
