/*
 * Lists visitor devices, with an optional progress indicator, and deletes one, reporting to a
 * VisitorCallback view. The list request carries its showProgress flag into its subscribe, success
 * and failure lambdas, so showing and hiding the acquiring message follow that one flag. A delete
 * always shows a deleting message and, on success, asks the view to refresh. onDestroy clears the
 * view, and every callback checks for that before acting.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.SelectCallback;
import app.device.callback.VisitorCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class RecordPresenter implements SelectCallback {
    private VisitorCallback view;
    public RecordPresenter(VisitorCallback view) {
        this.view = view;
    }
    @Override
    public void listVisitorDevices(int type, final String keywords, final boolean showProgress) {
        if(view == null)return;
        // Because the lambdas capture showProgress, a silent request never calls onHideProgress,
        // even if it completes while a visible one is running.
        DeviceApi.listVisitorDevices(view.getLifecycleOwner(),type, keywords)
                 .doOnSubscribe(disposable -> showLoadingProgress(showProgress, disposable))
                 .to(RxLife.to(view.getLifecycleOwner()))
                 .subscribe(records -> onRecordsLoaded(showProgress, records), throwable -> onRecordsFailure(showProgress, throwable));
    }
    private void showLoadingProgress(boolean showProgress, Disposable disposable) throws Throwable {
        if(view == null)return;
        if(showProgress){
            view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
        }
    }
    /**
     * The list goes to loadVisitors unchanged and before the optional hide.
     */
    private void onRecordsLoaded(boolean showProgress, List sysTrees) throws Throwable {
        if(view == null)return;
        view.loadVisitors(sysTrees);
        if(showProgress){
            view.onHideProgress();
        }
    }
    private void onRecordsFailure(boolean showProgress, Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onListVisitorDevicesFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        if(showProgress){
            view.onHideProgress();
        }
    }
    @Override
    public void deleteVisitorDevice(Integer id) {
        if(view == null)return;
        DeviceApi.deleteVisitorDevice(view.getLifecycleOwner(), id)
                 .doOnSubscribe(this::showDeletingProgress)
                 .to(RxLife.to(view.getLifecycleOwner()))
                 .subscribe(this::onDeleteDone, this::onDeleteFailure);
    }
    private void showDeletingProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }
    /**
     * The status string is ignored. refreshVisitors lets the view reload its list after the
     * delete.
     */
    private void onDeleteDone(String status) throws Throwable {
        if(view == null)return;
        view.refreshVisitors();
        view.onHideProgress();
    }
    private void onDeleteFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onDeleteVisitorDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    /**
     * Clearing the view here is what makes the null checks in every callback above return early.
     */
    @Override
    public void onDestroy() { view = null; }
}
