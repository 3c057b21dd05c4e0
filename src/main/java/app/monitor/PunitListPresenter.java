/*
 * Fetches the video list for the current user's punit, a status id and a category, and hands it to
 * a MonitoringVideoView. onStatusResult runs only with an attached view and a user. It ties the
 * request to the view's lifecycle owner and sends the list to onVideosLoaded or the error message
 * to onError. No progress is shown.
 */
package app.monitor;

import api.MonitoringApi;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import java.util.List;

import ui.monitoring.DeviceStatusView;
import ui.monitoring.MonitoringVideoView;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class PunitListPresenter
        extends BasePresenter<MonitoringVideoView>
        implements DeviceStatusView {

    public PunitListPresenter(MonitoringVideoView view) {
        super(view);
    }

    private static void showPunitError(Throwable t, MonitoringVideoView view) {
        view.onError(NetErrorHelper.getErrorMessage(t));
    }

    private static void showPunits(List punits, MonitoringVideoView view) {
        view.onVideosLoaded(punits);
    }

    private void onPunitsLoaded(List punits)
            throws Throwable {
        ifViewAttached(view -> showPunits(punits, view));
    }

    private void onPunitLoadError(Throwable t)
            throws Throwable {
        ifViewAttached(view -> showPunitError(t, view));
    }

    @Override
    public void onStatusResult(int statusId, String category) {

        //获取当前选择的punitId
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            // -- 需要punitId，用户为空时不请求
            return;
        }

        // No observeOn is applied, so the result callbacks run on whichever thread the returned
        // Observable emits on. The view checks still go through ifViewAttached.
        MonitoringVideoView view = getView();

        //获取视频列表
        MonitoringApi
                .getVideoList(view.getLifecycleOwner(), user.getPunitId(), statusId, category)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onPunitsLoaded, this::onPunitLoadError);
    }
}
