/*
 * Submits edits for alarm devices, meters, AD and FTM devices, collectors, doors, indoor units,
 * PCM devices and visitor devices, and reports each outcome to an ActionCallback view. Every
 * public method returns early if the view is gone. Otherwise it calls the matching DeviceApi
 * update with the view's lifecycle owner and shows a submitting message on subscription. It also
 * binds the request to that owner through RxLife. A success callback ignores the returned status,
 * calls the view's matching updated method and hides the progress. A failure callback passes
 * NetErrorHelper's description and message to the matching failed method and then hides the
 * progress.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.ActionCallback;
import app.device.callback.ChangeCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class DeviceOperationPresenter implements ChangeCallback {
    /**
     * This is read by every entry point and callback. It is null after onDestroy, and each method
     * checks for that first.
     */
    private ActionCallback view;
    public DeviceOperationPresenter(ActionCallback view) {
        this.view = view;
    }
    /**
     * Sends deviceId, deviceName and operateDate unchanged. The helpers subscribed here are
     * showPairProgress, onPairSuccess and onPairFailure, and each update below is wired to its own
     * trio only through its subscribe call.
     */
    @Override
    public void updateAlarmDevice(Long deviceId, String deviceName, String operateDate) {
        if(view == null)return;
        DeviceApi.updateAlarmDevice(view.getLifecycleOwner(), deviceId, deviceName, operateDate)
                .doOnSubscribe(this::showPairProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onPairSuccess, this::onPairFailure);
    }
    /**
     * Runs at subscription, so the submitting message is up before the request can succeed or
     * fail.
     */
    private void showPairProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    /**
     * Reports success before hiding the progress. The status string is not used.
     */
    private void onPairSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onAlarmDeviceUpdated();
        view.onHideProgress();
    }
    /**
     * Both error texts come from the same throwable. Hiding the progress afterwards keeps a failed
     * submit from leaving the message on screen.
     */
    private void onPairFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateAlarmDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Source structure id, target name and target id go to DeviceApi.updateMeter as given. The
     * result reaches onMeterUpdated or onUpdateMeterFailed through the move helpers.
     */
    @Override
    public void updateMeter(Long sourceStructureId, String targetStructureName, Long targetStructureId) {
        if(view == null)return;
        DeviceApi.updateMeter(view.getLifecycleOwner(), sourceStructureId, targetStructureName, targetStructureId)
                .doOnSubscribe(this::showMoveProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onMoveSuccess, this::onMoveFailure);
    }
    private void showMoveProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onMoveSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onMeterUpdated();
        view.onHideProgress();
    }
    private void onMoveFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateMeterFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * recordId, personName and recordAddress pass through unchanged, and the bind helpers route
     * the outcome to onAdDeviceUpdated or onUpdateAdDeviceFailed.
     */
    @Override
    public void updateAdDevice(Long recordId, String personName, String recordAddress) {
        if(view == null)return;
        DeviceApi.updateAdDevice(view.getLifecycleOwner(), recordId, personName, recordAddress)
                .doOnSubscribe(this::showBindProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onBindSuccess, this::onBindFailure);
    }
    private void showBindProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onBindSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onAdDeviceUpdated();
        view.onHideProgress();
    }
    private void onBindFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateAdDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Here the id is an Integer, unlike the Long ids of the alarm, meter, AD and collector
     * updates. The update helpers report to onFtmDeviceUpdated or onUpdateFtmDeviceFailed.
     */
    @Override
    public void updateFtmDevice(Integer recordId, String recordName, String recordComment) {
        if(view == null)return;
        DeviceApi.updateFtmDevice(view.getLifecycleOwner(),recordId, recordName, recordComment)
            .doOnSubscribe(this::showUpdateProgress)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe(this::onUpdateSuccess, this::onUpdateFailure);
    }
    private void showUpdateProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onUpdateSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onFtmDeviceUpdated();
        view.onHideProgress();
    }
    private void onUpdateFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateFtmDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Takes only an id and a name, and the unbind helpers report to onCollectorUpdated or
     * onUpdateCollectorFailed.
     */
    @Override
    public void updateCollector(Long recordId, String recordName) {
        if(view == null)return;
        DeviceApi.updateCollector(view.getLifecycleOwner(), recordId, recordName)
                .doOnSubscribe(this::showUnbindProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onUnbindSuccess, this::onUnbindFailure);
    }
    private void showUnbindProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onUnbindSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onCollectorUpdated();
        view.onHideProgress();
    }
    private void onUnbindFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateCollectorFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Same three-value shape as the FTM update, but it calls DeviceApi.updateDoor, and the reset
     * helpers report the door result.
     */
    @Override
    public void updateDoor(Integer recordId, String recordName, String recordComment) {
        if(view == null)return;
        DeviceApi.updateDoor(view.getLifecycleOwner(), recordId, recordName, recordComment)
                .doOnSubscribe(this::showResetProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onResetSuccess, this::onResetFailure);
    }
    private void showResetProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onResetSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onDoorUpdated();
        view.onHideProgress();
    }
    private void onResetFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateDoorFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * statusFlag is the only parameter converted before the request. recordId and recordName pass
     * through as given.
     */
    @Override
    public void updateIndoor(Integer recordId, String recordName, boolean statusFlag) {
        if(view == null)return;
        // the flag is sent as 1 for true and 2 for false
        DeviceApi.updateIndoor(view.getLifecycleOwner(), recordId, recordName, statusFlag ? 1 : 2)
                .doOnSubscribe(this::showSwitchProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onSwitchSuccess, this::onSwitchFailure);
    }
    private void showSwitchProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    /**
     * The outcome of the indoor update lands here through the switch helpers. It calls
     * onIndoorUpdated first and then hides the progress.
     */
    private void onSwitchSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onIndoorUpdated();
        view.onHideProgress();
    }
    private void onSwitchFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateIndoorFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Sits between the update methods but serves all of them. It only clears the view, so
     * callbacks arriving later do nothing.
     */
    @Override
    public void onDestroy() { view = null; }
    /**
     * Passes recordId, recordName and recordComment in order, and the rename helpers report to
     * onPcmUpdated or onUpdatePcmFailed.
     */
    @Override
    public void updatePcm(Integer recordId, String recordName, String recordComment) {
        if(view == null)return;
        DeviceApi.updatePcm(view.getLifecycleOwner(), recordId, recordName, recordComment)
                .doOnSubscribe(this::showRenameProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onRenameSuccess, this::onRenameFailure);
    }
    private void showRenameProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onRenameSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onPcmUpdated();
        view.onHideProgress();
    }
    private void onRenameFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdatePcmFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * updateVisitorDevice leads to onVisitorDeviceUpdated on success or onUpdateVisitorDeviceFailed on failure.
     */
    @Override
    public void updateVisitorDevice(Integer recordId, String recordComment, String recordName) {
        if(view == null)return;
        // the API takes the two strings in the opposite order
        DeviceApi.updateVisitorDevice(view.getLifecycleOwner(),  recordId,  recordName, recordComment)
                .doOnSubscribe(this::showConfigureProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onConfigureSuccess, this::onConfigureFailure);
    }
    /**
     * Like every other update here, it shows the submitting text rather than the acquiring text
     * used for list requests.
     */
    private void showConfigureProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
    private void onConfigureSuccess(String status) throws Throwable {
        if(view == null)return;
        view.onVisitorDeviceUpdated();
        view.onHideProgress();
    }
    /**
     * This is the last failure path. It follows the same order as the others: the error goes to
     * the view first, then the progress is hidden.
     */
    private void onConfigureFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onUpdateVisitorDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
}
