/*
 * Loads the NB-IoT system types, custom scenes and groups, and submits a new IoT device, reporting
 * each outcome to an NbIotCallback view. Each public method checks the view and starts a DeviceApi
 * request. It shows an acquiring message when the request is subscribed and binds the subscription
 * to the view's lifecycle owner through RxLife. A matching loader or failure method then hands
 * data or error text to the view and hides the progress. After onDestroy clears the view, every
 * entry point and callback returns without acting.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.NbIotCallback;
import app.device.callback.RecordCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class DeviceDataPresenter implements RecordCallback {
    /**
     * This is the only state shared by all requests. The constructor sets it and onDestroy clears
     * it, so every callback re-reads it before touching the view.
     */
    private NbIotCallback view;
    public DeviceDataPresenter(NbIotCallback view) {
        this.view = view;
    }
    /**
     * Does nothing once the view is gone. Otherwise the progress message appears at subscription,
     * before any result can arrive.
     */
    @Override
    public void listNbIotSystemTypes() {
        if(view == null)return;
        DeviceApi.listNbIotSystemTypes(view.getLifecycleOwner())
                 .doOnSubscribe(this::showAllProgress)
                 .to(RxLife.to(view.getLifecycleOwner()))
                 .subscribe(this::onAllLoaded, this::onAllFailure);
    }
    private void showAllProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }
    private void onAllLoaded(List values) throws Throwable {
        if(view == null)return;
        // a missing result is handed on as an empty list
        List payload = values == null ? new ArrayList<>() : values;
        // The list is delivered before the progress is hidden, so the view has its data by the
        // time the indicator goes away.
        view.loadSystemTypes(payload);
        view.onHideProgress();
    }
    /**
     * NetErrorHelper turns the throwable into a description and a message, and both go to the
     * view. The progress is hidden on this path as well, so a failed request does not leave the
     * acquiring message showing.
     */
    private void onAllFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onListNbIotSystemTypesFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    @Override
    public void listNbIotCustomScenes() {
        if(view == null)return;
        DeviceApi.listNbIotCustomScenes(view.getLifecycleOwner())
                 .doOnSubscribe(this::showItemsProgress)
                 .to(RxLife.to(view.getLifecycleOwner()))
                 .subscribe(this::onItemsLoaded, this::onItemsFailure);
    }
    private void showItemsProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }
    /**
     * Unlike the system-type loader, this passes the list to loadCustomScenes as received, with no
     * empty-list substitution.
     */
    private void onItemsLoaded(List values) throws Throwable {
        if(view == null)return;
        view.loadCustomScenes(values);
        view.onHideProgress();
    }
    private void onItemsFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onListNbIotCustomScenesFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    @Override
    public void listNbIotGroups() {
        if(view == null)return;
        DeviceApi.listNbIotGroups(view.getLifecycleOwner())
                 .doOnSubscribe(this::showDetailsProgress)
                 .to(RxLife.to(view.getLifecycleOwner()))
                 .subscribe(this::onDetailsLoaded, this::onDetailsFailure);
    }
    private void showDetailsProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }
    private void onDetailsLoaded(List values) throws Throwable {
        if(view == null)return;
        view.loadNbIotGroups(values);
        view.onHideProgress();
    }
    private void onDetailsFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onListNbIotGroupsFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * All ten values follow the lifecycle owner into DeviceApi.addIotDevice in the order received,
     * and none is checked or converted here.
     */
    @Override
    public void addIotDevice(String address, Long structureId, Integer systemId,
                             Long generationId, Long toolset1Id, String gatewayKey,
                             String gatewayId, String authToken, String recordDetails,
                             String iotConfigurations) {
        if(view == null)return;
        DeviceApi.addIotDevice(
                        view.getLifecycleOwner(), address, structureId, systemId, generationId,
                        toolset1Id, gatewayKey, gatewayId, authToken, recordDetails, iotConfigurations
                   )
                   .doOnSubscribe(this::showSettingsProgress)
                   .to(RxLife.to(view.getLifecycleOwner()))
                   .subscribe(this::onSettingsSaved, this::onSettingsSaveFailure);
    }
    private void showSettingsProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }
    /**
     * The returned status string is not read; onIotDeviceAdded alone reports success.
     */
    private void onSettingsSaved(String status) throws Throwable {
        if(view == null)return;
        view.onIotDeviceAdded();
        view.onHideProgress();
    }
    private void onSettingsSaveFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onAddIotDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Only clears the view and does not dispose any request, so callbacks arriving afterwards hit
     * the null checks and skip the view.
     */
    @Override
    public void onDestroy() { view = null; }
}
