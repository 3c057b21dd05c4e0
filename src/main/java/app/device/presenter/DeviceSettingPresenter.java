/*
 * Drives door settings by listing doors, rebooting one and deleting one through DeviceApi, and
 * reports each result to a DoorCallback held in a nullable field. Each request shows progress when
 * subscribed, then delivers either success or a failure split by NetErrorHelper, then hides
 * progress. RxLife ties each subscription to the view's lifecycle owner. After onDestroy clears
 * the field, calls and late handlers return without effect.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.DoorCallback;
import app.device.callback.IndexCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class DeviceSettingPresenter implements IndexCallback {
    /**
     * Cleared by onDestroy; every entry point and handler checks it for null first.
     */
    private DoorCallback view;

    public DeviceSettingPresenter(DoorCallback view) {
        this.view = view;
    }

    @Override
    public void listDoors(int category, String doorCode, boolean showProgress) {
        if (null == view) {
            return;
        }
        // showProgress is captured by all three lambdas so that showing and hiding stay paired:
        // with true both happen, and with false neither does.
        DeviceApi.listDoors(view.getLifecycleOwner(), category, doorCode).doOnSubscribe(disposable -> showListAcquireProgress(showProgress, disposable))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(monitors -> onDeviceListLoaded(showProgress, monitors),
                        t -> onDeviceListFailed(showProgress, t));
    }

    private void showListAcquireProgress(boolean showProgress, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        if (showProgress) {
            view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
        }
    }

    private void onDeviceListLoaded(boolean showProgress, List monitors) throws Throwable {
        if (null == view) {
            return;
        }
        // The list or the failure is always delivered; only the progress calls depend on the flag.
        view.loadDoors(monitors);
        if (showProgress) {
            view.onHideProgress();
        }
    }

    private void onDeviceListFailed(boolean showProgress, Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onListDoorsFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        if (showProgress) {
            view.onHideProgress();
        }
    }

    @Override
    public void rebootDoor(Integer reserved) {
        if (null == view) {
            return;
        }
        // reserved is forwarded to DeviceApi.rebootDoor unchanged, including null.
        DeviceApi.rebootDoor(view.getLifecycleOwner(), reserved).doOnSubscribe(this::showSettingProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onSettingSucceeded, this::onSettingFailed);
    }

    private void showSettingProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        // load_setting is the progress text for reboot, distinct from the load_deleting text used
        // by deleteDoor.
        view.onShowProgress(view.getViewContext().getString(R.string.load_setting));
    }

    private void onSettingSucceeded(String data) throws Throwable {
        if (null == view) {
            return;
        }
        view.onDoorRebooted();
        view.onHideProgress();
    }

    private void onSettingFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onRebootDoorFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void deleteDoor(Integer reserved) {
        if (null == view) {
            return;
        }
        DeviceApi.deleteDoor(view.getLifecycleOwner(), reserved).doOnSubscribe(this::showDeleteProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onDeleteSucceeded, this::onDeleteFailed);
    }

    private void showDeleteProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    private void onDeleteSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onDoorDeleted();
        view.onHideProgress();
    }

    private void onDeleteFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onDeleteDoorFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void onDestroy() {
        // Nothing is disposed here; RxLife on the lifecycle owner handles disposal, and the null
        // checks stop any handler that still runs.
        this.view = null;
    }
}
