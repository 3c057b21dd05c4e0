/*
 * Turns device-management actions from the screen into DeviceApi requests and routes each outcome
 * back to a DeviceTypeCallback held in a single mutable field. Each public method is paired with
 * three private handlers. One shows progress when the request is subscribed, one forwards success,
 * and one hands the Throwable to NetErrorHelper to produce a description and a message. The only
 * shared state is the view field. Once onDestroy clears it, new calls return at once, and handlers
 * still arriving from earlier requests return without touching the view.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.DeviceOperationCallback;
import app.device.callback.DeviceTypeCallback;

import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for the device management screen. Every public operation has the same shape. It
 * returns early when there is no view, and otherwise starts one DeviceApi request, passing the
 * view's lifecycle owner to the request and to RxLife.to. The handler given to doOnSubscribe
 * shows a progress message. On success or failure the result goes to the view and the progress
 * is hidden.
 */
public class DeviceManagePresenter implements DeviceOperationCallback {
    /**
     * Set in the constructor and cleared only by onDestroy. Every method re-checks it for null so
     * that a handler firing after onDestroy does nothing instead of throwing a
     * NullPointerException.
     */
    private DeviceTypeCallback view;

    /**
     * The view may be null; in that case every public method returns at once and no request is
     * sent.
     */
    public DeviceManagePresenter(DeviceTypeCallback view) {
        this.view = view;
    }

    @Override
    public void addVisitorDevice(String deviceCode, String deviceName) {
        if (null == view) {
            return;
        }
        // getLifecycleOwner is read twice, once for the request and once for RxLife.to, which
        // binds the subscription to that owner. doOnSubscribe sits before .to, so its progress
        // handler runs as soon as subscribe is called, before any response can arrive.
        DeviceApi.addVisitorDevice(view.getLifecycleOwner(), deviceName, deviceCode).doOnSubscribe(this::showDetailProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onDetailLoaded, this::onDetailFailed);
    }

    /**
     * The disposable argument is not used; only the progress text matters. load_submitting marks a
     * write, while list loads use load_acquiring.
     */
    private void showDetailProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        // getString is called directly on getViewContext, so the view must return a usable Context
        // whenever it is non-null.
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * The String payload emitted by the request is ignored; success is signalled to the view only
     * by the callback itself.
     */
    private void onDetailLoaded(String data) throws Throwable {
        if (null == view) {
            return;
        }
        // The result callback runs before onHideProgress, so progress is still showing while the
        // view handles the outcome; the same order holds in every handler below.
        view.onVisitorDeviceAdded();
        view.onHideProgress();
    }

    private void onDetailFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        // NetErrorHelper derives two strings from the same Throwable, a description and a message,
        // passed in that order to the failure callback.
        view.onAddVisitorDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void listDeviceTypes(DeviceTypeEm deviceTypeEm) {
        if (null == view) {
            return;
        }
        // deviceTypeEm must not be null. getStrVal is called on it before any request or progress,
        // so a null argument throws a NullPointerException out of this method.
        DeviceApi.listDeviceTypes(view.getLifecycleOwner(), deviceTypeEm.getStrVal()).doOnSubscribe(this::showTypeListProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onTypeListLoaded, this::onTypeListFailed);
    }

    private void showTypeListProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The raw List is passed to loadDeviceTypes unchanged; its element type is fixed by
     * DeviceApi.listDeviceTypes and the view, not here.
     */
    private void onTypeListLoaded(List deviceType) throws Throwable {
        if (null == view) {
            return;
        }
        view.loadDeviceTypes(deviceType);
        view.onHideProgress();
    }

    private void onTypeListFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onListDeviceTypesFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void listCollectors() {
        if (null == view) {
            return;
        }
        // listAllCollectors takes no filter, only the lifecycle owner.
        DeviceApi.listAllCollectors(view.getLifecycleOwner()).doOnSubscribe(this::showListProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onListLoaded, this::onListFailed);
    }

    private void showListProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onListLoaded(List records) throws Throwable {
        if (null == view) {
            return;
        }
        // An empty list is still delivered to loadCollectors; nothing here treats it as a failure.
        view.loadCollectors(records);
        view.onHideProgress();
    }

    private void onListFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onListCollectorsFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addAlarmDevice(String deviceCode, String deviceName) {
        if (null == view) {
            return;
        }
        DeviceApi.addAlarmDevice(view.getLifecycleOwner(), deviceCode, deviceName).doOnSubscribe(this::showSaveProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onSaveSucceeded, this::onSaveFailed);
    }

    /**
     * Shows the same submitting text as the other add operations; only the success and failure
     * callbacks that follow differ.
     */
    private void showSaveProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * The parameter is named deviceCode but holds whatever String the request emits, and it is not
     * used.
     */
    private void onSaveSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAlarmDeviceAdded();
        view.onHideProgress();
    }

    private void onSaveFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddAlarmDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addAdDevice(String deviceCode, String collectorCode) {
        if (null == view) {
            return;
        }
        // deviceCode and collectorCode reach DeviceApi.addAdDevice in the same order as they
        // arrive.
        DeviceApi.addAdDevice(view.getLifecycleOwner(), deviceCode, collectorCode).doOnSubscribe(this::showRegisterProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onRegisterSucceeded, this::onRegisterFailed);
    }

    private void showRegisterProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onRegisterSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAdDeviceAdded();
        view.onHideProgress();
    }

    private void onRegisterFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddAdDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addCollector(String collectorId, String collectorName, String collectorNumber) {
        if (null == view) {
            return;
        }
        // All three collector fields are forwarded without checks, so null or empty values reach
        // DeviceApi as given.
        DeviceApi.addCollector(view.getLifecycleOwner(), collectorId, collectorName, collectorNumber).doOnSubscribe(this::showUpdateProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onUpdateSucceeded, this::onUpdateFailed);
    }

    private void showUpdateProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onUpdateSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onCollectorAdded();
        view.onHideProgress();
    }

    private void onUpdateFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddCollectorFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void listPatrolRegions() {
        if (null == view) {
            return;
        }
        // Takes no arguments beyond the lifecycle owner; the List the request emits goes to
        // loadPatrolRegions in a single call.
        DeviceApi.listPatrolRegions(view.getLifecycleOwner()).doOnSubscribe(this::showPageProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onPageLoaded, this::onPageFailed);
    }

    private void showPageProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onPageLoaded(List records) throws Throwable {
        if (null == view) {
            return;
        }
        view.loadPatrolRegions(records);
        view.onHideProgress();
    }

    private void onPageFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onListPatrolRegionsFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addFtmDevice(String pcmId, String pcmNo) {
        if (null == view) {
            return;
        }
        // pcmId and pcmNo are forwarded in order, and results go to the FTM-device callbacks.
        DeviceApi.addFtmDevice(view.getLifecycleOwner(), pcmId, pcmNo).doOnSubscribe(this::showRenameProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onRenameSucceeded, this::onRenameFailed);
    }

    private void showRenameProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onRenameSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onFtmDeviceAdded();
        view.onHideProgress();
    }

    private void onRenameFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddFtmDeviceFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addMeter(String deviceCode, String deviceName, Long startTime, Long endTime) {
        if (null == view) {
            return;
        }
        // startTime and endTime are boxed Long values and may be null. They pass through without a
        // range check, so a startTime later than endTime is not rejected here.
        DeviceApi.addMeter(view.getLifecycleOwner(), deviceCode, deviceName, startTime, endTime).doOnSubscribe(this::showStatisticsProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onStatisticsLoaded, this::onStatisticsFailed);
    }

    private void showStatisticsProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onStatisticsLoaded(String data) throws Throwable {
        if (null == view) {
            return;
        }
        view.onMeterAdded();
        view.onHideProgress();
    }

    private void onStatisticsFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddMeterFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addPcm(String deviceCode, String vid) {
        if (null == view) {
            return;
        }
        DeviceApi.addPcm(view.getLifecycleOwner(), deviceCode, vid).doOnSubscribe(this::showBindingProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onBindingSucceeded, this::onBindingFailed);
    }

    private void showBindingProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onBindingSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onPcmAdded();
        view.onHideProgress();
    }

    private void onBindingFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddPcmFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addDoor(String deviceCode, String deviceId, Integer limit) {
        if (null == view) {
            return;
        }
        // limit is a boxed Integer forwarded as is, so a null limit reaches DeviceApi.addDoor
        // unchanged.
        DeviceApi.addDoor(view.getLifecycleOwner(), deviceCode, deviceId, limit).doOnSubscribe(this::showRemoveProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onRemoveSucceeded, this::onRemoveFailed);
    }

    private void showRemoveProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onRemoveSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onDoorAdded();
        view.onHideProgress();
    }

    private void onRemoveFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddDoorFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addIndoor(String roomId, String networkNo, String deviceCode, Integer roomCount, boolean enable) {
        if (null == view) {
            return;
        }
        // enable is sent as an integer flag: true becomes 1 and false becomes 2, never 0. For
        // example, addIndoor(..., false) sends 2.
        DeviceApi.addIndoor(view.getLifecycleOwner(), roomId, networkNo, deviceCode, roomCount,
                enable ? 1 : 2).doOnSubscribe(this::showBindProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onBindSucceeded, this::onBindFailed);
    }

    private void showBindProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onBindSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onIndoorAdded();
        view.onHideProgress();
    }

    private void onBindFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddIndoorFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void addPatrolPoint(Integer orderType, String buildId, String buildName, Integer sort, String memo, boolean enable, Integer step) {
        if (null == view) {
            return;
        }
        // Unlike addIndoor, enable is passed here as a boolean with no 1/2 mapping; step comes
        // after memo and enable in the argument list.
        DeviceApi.addPatrolPoint(view.getLifecycleOwner(), orderType, buildId, buildName, sort,
                memo, enable, step).doOnSubscribe(this::showSearchProgress)
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(this::onSearchSucceeded, this::onSearchFailed);
    }

    private void showSearchProgress(Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onSearchSucceeded(String deviceCode) throws Throwable {
        if (null == view) {
            return;
        }
        view.onPatrolPointAdded();
        view.onHideProgress();
    }

    private void onSearchFailed(Throwable t) throws Throwable {
        if (null == view) {
            return;
        }
        view.onAddPatrolPointFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    @Override
    public void onDestroy() {
        // Clearing the view is the only teardown here. Nothing is disposed by this method; instead
        // every later call and late handler returns early.
        this.view = null;
    }
}
