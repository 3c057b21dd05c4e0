/*
 * Drives the ad device screens by starting DeviceApi requests tied to the view's lifecycle owner
 * through RxLife, showing a progress text when each subscription starts, and passing the result or
 * a NetErrorHelper description and message back to the view before hiding the progress. The view
 * reference is the only state. Every entry point and every asynchronous callback checks it, so
 * after onDestroy new calls do nothing and late results are dropped. Listing lets the caller
 * choose whether progress is shown. Delete and reboot always show it.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.MeterReadCallback;
import app.device.callback.DeviceAdCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the ad screen list and search screens: loads a page of devices and deletes or reboots one, with the
 * same request, progress and result pattern as DeviceSettingPresenter.
 */
public class DeviceAdPresenterImpl implements MeterReadCallback {
    /**
     * Set only in the constructor and cleared by onDestroy, so a destroyed presenter cannot be
     * reattached to a view.
     */
    private DeviceAdCallback view;

    public DeviceAdPresenterImpl(DeviceAdCallback view) {
        this.view = view;
    }

    @Override
    public void listAdDevices(Integer page, String keyword, boolean showProgress) {
        // Without a view there is no lifecycle owner to bind the request to, so nothing is
        // started.
        if (null == view) {
            return;
        }
        // The showProgress flag travels into both result handlers so hiding is paired with
        // showing; a silent refresh with false neither shows nor hides the dialog. The text
        // appears only once the request is actually subscribed.
        DeviceApi.listAdDevices(view.getLifecycleOwner(), page, keyword).doOnSubscribe(disposable -> showProgress(showProgress, R.string.load_acquiring))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(list -> onListLoaded(showProgress, list),
                        t -> onListFailed(showProgress, t));
    }

    /**
     * Both conditions are needed: the view may already be gone when the subscription starts, and a
     * silent load must not open a dialog.
     */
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

    /**
     * The list reaches the view before the progress is hidden, so the screen is filled by the time
     * the dialog closes.
     */
    private void onListLoaded(boolean showProgress, List<DeviceAd> list) {
        if (null == view) {
            return;
        }
        view.loadDeviceAds(list);
        hideProgress(showProgress);
    }

    private void onListFailed(boolean showProgress, Throwable t) {
        if (null == view) {
            return;
        }
        // Description and message both come from the same throwable, so the view gets a short and
        // a detailed form of one error.
        view.onListAdDevicesFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        hideProgress(showProgress);
    }

    @Override
    public void deleteAdDevice(Long id) {
        if (null == view) {
            return;
        }
        // Deleting always shows progress, so both handlers call onHideProgress directly instead of
        // going through the flag-checking hideProgress.
        DeviceApi.deleteAdDevice(view.getLifecycleOwner(), id).doOnSubscribe(disposable -> showProgress(true, R.string.load_deleting))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(data -> {
                    if (null != view) {
                        view.onAdDeviceDeleted();
                        view.onHideProgress();
                    }
                }, t -> {
                    if (null != view) {
                        view.onDeleteAdDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
                        view.onHideProgress();
                    }
                });
    }

    @Override
    public void rebootAdDevice(Long id) {
        if (null == view) {
            return;
        }
        // Same shape as delete, with the submitting text; success is reported as
        // onAdDeviceRebooted.
        DeviceApi.rebootAdDevice(view.getLifecycleOwner(), id).doOnSubscribe(disposable -> showProgress(true, R.string.load_submitting))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(data -> {
                    if (null != view) {
                        view.onAdDeviceRebooted();
                        view.onHideProgress();
                    }
                }, t -> {
                    if (null != view) {
                        view.onRebootAdDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
                        view.onHideProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // From here on, every pending callback and every new call sees a null view and returns
        // without touching the screen.
        this.view = null;
    }
}
