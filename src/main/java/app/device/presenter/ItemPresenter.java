/*
 * Lists FTM devices, with an optional progress indicator, and deletes one, reporting to an
 * FtmCallback view. The list request carries its showProgress flag into its subscribe, success and
 * failure lambdas, so showing and hiding follow the same flag. The delete always shows a deleting
 * message. After a successful delete the view is asked to refresh rather than being given data.
 * onDestroy clears the view so later callbacks do nothing.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.FtmCallback;
import app.device.callback.StatusCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class ItemPresenter implements StatusCallback {
    private FtmCallback view;
    public ItemPresenter(FtmCallback view) {
        this.view = view;
    }
    /**
     * showProgress applies to both the start and the end of this request. With false, neither the
     * acquiring message nor its hiding happens, yet errors still reach onListFtmDevicesFailed.
     */
    @Override
    public void listFtmDevices(int type, final String text,final boolean showProgress) {
        if(view == null)return;
        // The lambdas capture showProgress, so each request's callbacks use the flag it was
        // started with, even if another list request with a different flag overlaps it.
        DeviceApi.listFtmDevices(view.getLifecycleOwner(), type, text)
                 .doOnSubscribe(disposable -> showLoadingProgress(showProgress, disposable))
                 .to(RxLife.to(view.getLifecycleOwner()))
                 .subscribe(items -> onItemsLoaded(showProgress, items), throwable -> onItemsFailure(showProgress, throwable));
    }
    private void showLoadingProgress(boolean showProgress, Disposable disposable) throws Throwable {
        if(view == null)return;
        if(showProgress){
            view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
        }
    }
    /**
     * The list reaches loadFtms whatever the flag is; only the hide depends on it.
     */
    private void onItemsLoaded(boolean showProgress, List items) throws Throwable {
        if(view == null)return;
        view.loadFtms(items);
        if(showProgress){
            view.onHideProgress();
        }
    }
    private void onItemsFailure(boolean showProgress, Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onListFtmDevicesFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        if(showProgress){
            view.onHideProgress();
        }
    }
    @Override
    public void deleteFtmDevice(Integer recordId) {
        if(view == null)return;
        // recordId goes to DeviceApi.deleteFtmDevice unchanged, and progress is always shown for
        // this request, regardless of any list flag.
        DeviceApi.deleteFtmDevice(view.getLifecycleOwner(), recordId)
                .doOnSubscribe(this::showDeletingProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onDeleteDone, this::onDeleteFailure);
    }
    private void showDeletingProgress(Disposable disposable) throws Throwable {
        if(view == null)return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }
    /**
     * The response string is not read. refreshFtms leaves the reload to the view.
     */
    private void onDeleteDone(String data) throws Throwable {
        if(view == null)return;
        view.refreshFtms();
        view.onHideProgress();
    }
    private void onDeleteFailure(Throwable throwable) throws Throwable {
        if(view == null)return;
        view.onDeleteFtmDeviceFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
        view.onHideProgress();
    }
    @Override
    public void onDestroy() {
        view = null;
    }
}
