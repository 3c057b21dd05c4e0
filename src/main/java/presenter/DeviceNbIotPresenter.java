/*
 * Runs two DeviceApi requests for an NbIotDeviceCallback view: one page of devices by keyword, and
 * the deletion of one device by id. Each request is tied to the view's lifecycle owner through
 * RxLife. Progress is shown as the subscription starts and hidden once the result has reached the
 * view. The view reference is the only state. onDestroy nulls it, and the helpers and callbacks
 * check it before use, so results that arrive later are dropped.
 */
package presenter;

import app.device.api.DeviceApi;
import app.device.callback.ValueCallback;
import app.device.callback.NbIotDeviceCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the NB-IoT device list and search screens: loads a page of devices and deletes one, with the
 * same request, progress and result pattern as DeviceSettingPresenter.
 */
public class DeviceNbIotPresenter implements ValueCallback {
    private NbIotDeviceCallback view;

    public DeviceNbIotPresenter(NbIotDeviceCallback view) {
        this.view = view;
    }

    /**
     * With showProgress false the listing runs with no progress message at all: none is shown on
     * subscribe and none is hidden on success or failure.
     */
    @Override
    public void listNbIotDevices(int page, String keyword, boolean showProgress) {
        if (null == view) {
            return;
        }
        // doOnSubscribe runs as the subscription starts, so the message is up before the request
        // goes out. RxLife disposes the subscription when the lifecycle owner is destroyed.
        DeviceApi.listNbIots(view.getLifecycleOwner(), page, keyword).doOnSubscribe(disposable -> showProgress(showProgress, R.string.load_acquiring))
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

    private void onListLoaded(boolean showProgress, List<DeviceNbIot> list) {
        if (null == view) {
            return;
        }
        // The list goes to the view first, and the progress is hidden after it.
        view.loadNbIotDevices(list);
        hideProgress(showProgress);
    }

    private void onListFailed(boolean showProgress, Throwable t) {
        if (null == view) {
            return;
        }
        // The view gets both a description and a message that NetErrorHelper derives from the same
        // throwable.
        view.onListNbIotDevicesFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        hideProgress(showProgress);
    }

    @Override
    public void deleteNbIotDevice(Integer id) {
        if (null == view) {
            return;
        }
        // Deletion always shows the deleting message. It calls onHideProgress directly rather than
        // through hideProgress, because its progress flag is fixed to true.
        DeviceApi.deleteIotDevice(view.getLifecycleOwner(), id).doOnSubscribe(disposable -> showProgress(true, R.string.load_deleting))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(data -> {
                    if (null != view) {
                        // On success the view is asked to reload its list; the deleted item is not
                        // removed locally.
                        view.refreshNbIotDevices();
                        view.onHideProgress();
                    }
                }, t -> {
                    if (null != view) {
                        view.onDeleteNbIotDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
                        view.onHideProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
