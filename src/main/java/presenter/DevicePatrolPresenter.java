/*
 * Runs two DeviceApi requests for a PatrolCallback view: a page of patrol points by keyword, and
 * the deletion of one point by id. Each request is bound to the view's lifecycle owner through
 * RxLife. Progress appears on subscribe and is hidden after the outcome is delivered. onDestroy
 * clears the only state, the view reference. The progress helpers and every result handler test it
 * first, so late results are ignored.
 */
package presenter;

import app.device.api.DeviceApi;
import app.device.callback.OutcomeCallback;
import app.device.callback.PatrolCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the patrol point list and search screens: loads a page of devices and deletes one, with the
 * same request, progress and result pattern as DeviceSettingPresenter.
 */
public class DevicePatrolPresenter implements OutcomeCallback {
    private PatrolCallback view;

    public DevicePatrolPresenter(PatrolCallback view) {
        this.view = view;
    }

    /**
     * showProgress controls both ends: false means no acquiring message on subscribe and no hide
     * call after the result.
     */
    @Override
    public void listPatrolPoints(int page, String keyword, boolean showProgress) {
        if (null == view) {
            return;
        }
        // The second argument to listPatrolPoints is passed as null. Progress is raised in
        // doOnSubscribe, before the request is sent, and RxLife drops the subscription with the
        // lifecycle owner.
        DeviceApi.listPatrolPoints(view.getLifecycleOwner(), null, page, keyword).doOnSubscribe(disposable -> showProgress(showProgress, R.string.load_acquiring))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(list -> onListLoaded(showProgress, list),
                        t -> onListFailed(showProgress, t));
    }

    private void showProgress(boolean showProgress, int textRes) {
        if (null != view && showProgress) {
            view.onShowProgress(view.getViewContext().getString(textRes));
        }
    }

    private void hideProgress(boolean showProgress) {
        if (null != view && showProgress) {
            view.onHideProgress();
        }
    }

    private void onListLoaded(boolean showProgress, List<PatrolDeviceInfo> list) {
        if (null == view) {
            return;
        }
        // The devices are delivered first, then the progress is hidden if it was shown.
        view.loadPatrolDevices(list);
        hideProgress(showProgress);
    }

    private void onListFailed(boolean showProgress, Throwable t) {
        if (null == view) {
            return;
        }
        // Failure hands the view a description and a message, both taken from the throwable by
        // NetErrorHelper.
        view.onListPatrolPointsFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        hideProgress(showProgress);
    }

    @Override
    public void deletePatrolPoint(Integer id) {
        if (null == view) {
            return;
        }
        // Deletion forces the deleting message on, so both result branches hide it directly with
        // onHideProgress.
        DeviceApi.deletePatrolPoint(view.getLifecycleOwner(), id).doOnSubscribe(disposable -> showProgress(true, R.string.load_deleting))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(data -> {
                    if (null != view) {
                        // After a successful delete the view refreshes its whole list rather than
                        // dropping one row.
                        view.refreshPatrolDevices();
                        view.onHideProgress();
                    }
                }, t -> {
                    if (null != view) {
                        view.onDeletePatrolPointFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
                        view.onHideProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
