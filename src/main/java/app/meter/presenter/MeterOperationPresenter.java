/*
 * Lists, deletes and resets meter devices for one device view, each action choosing the private or
 * public endpoint from the channel value. Listing can show a loading page. Delete and reset each
 * show a progress dialog with their own text and hide it in doFinally. Each action reports results
 * and errors through its own view methods, and every handler is skipped after onDestroy clears the
 * view.
 */
package app.meter.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import app.meter.api.MeterApi;
import app.meter.view.MeterChannelOperateView;
import app.meter.view.MeterDeviceView;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 获取设备列表，删除及提交设备
 *
 */

public class MeterOperationPresenter implements MeterChannelOperateView {

    /**
     * Set once in the constructor and cleared by onDestroy. Handlers read it at the moment they
     * run.
     */
    private MeterDeviceView view;

    public MeterOperationPresenter(MeterDeviceView detailView) {
        this.view = detailView;
    }

    /**
     * 开始请求回调
     */
    private void showDetailStart(boolean isLoad, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }

        if (isLoad) {
            view.showLoadingPage();
        }
    }

    /**
     * 提交失败
     */
    private void showDetailFailure(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        // Used as the reset error handler, so a failed reset reaches showUpdateFailure.
        view.showUpdateFailure(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void loadMeterDevices(MeterChannelEm em, String address, Integer type, String channelId, boolean isLoad) {
        if (view == null) {
            return;
        }

        Observable<List<MeterDevice>> observable = null;

        // The private list is filtered by address, type and channelId. The public list takes no
        // address.
        if (em == MeterChannelEm.Private) {
            observable = MeterApi.getMeterDeviceList(view.getLifecycleOwner(), address, type, channelId);
        } else if (em == MeterChannelEm.Public) {
            observable = MeterApi.getPublicMeterDeviceList(view.getLifecycleOwner(), type, channelId);
        }

        // isLoad controls only the loading page shown on subscribe. There is no observeOn or
        // doFinally, and nothing in this class hides that page; the view receives showDeviceList
        // or showSaveFailure.
        observable.doOnSubscribe(disposable -> showDetailStart(isLoad, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onDetailResult, this::onDetailError);
    }

    /**
     * 请求回调
     */
    private void onDetailResult(List list) throws Throwable {
        // The parameter is a raw List, so its element type is not checked here, and the list
        // reaches showDeviceList exactly as received.
        if (view == null) {
            return;
        }

        view.showDeviceList(list);
    }

    /**
     * 请求失败
     */
    private void onDetailError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        // A failed list load is reported through showSaveFailure.
        view.showSaveFailure(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }


    /**
     * 开始删除
     */
    private void showUpdateProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }

        // Uses the load_deleting text, whereas the reset progress uses load_submitting.
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    @Override
    public void deleteMeterDevice(MeterChannelEm em, Long id) {
        if (view == null) {
            return;
        }

        Observable<String> observable = null;

        if (em == MeterChannelEm.Private) {
            observable = MeterApi.deleteMeterDevice(view.getLifecycleOwner(), id);
        } else if (em == MeterChannelEm.Public) {
            observable = MeterApi.deletePublicMeterDevice(view.getLifecycleOwner(), id);
        }

        // observeOn moves the callbacks to the main thread, and doFinally hides the dialog after
        // success, error or disposal. RxLife binds the request to the lifecycle owner.
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showUpdateProgress)
                .doFinally(this::hideUpdateProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    /**
     * 删除结束
     */
    private void hideUpdateProgress() throws Throwable {
        if (view == null) {
            return;
        }

        view.onHideProgress();
    }

    /**
     * 删除成功
     */
    private void onUpdateSuccess(String data) throws Throwable {
        if (view == null) {
            return;
        }

        view.showDeleteSuccess();
    }

    /**
     * 删除失败
     */
    private void onUpdateError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        view.showDeleteFailure(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void resetMeterDevice(MeterChannelEm em, Long aid, String channelId) {
        if (view == null) {
            return;
        }

        Observable<String> observable = null;

        // Both endpoints take the same aid and channelId and differ only in the endpoint.
        if (em == MeterChannelEm.Private) {
            observable = MeterApi.resetMeterDevice(view.getLifecycleOwner(), aid, channelId);
        } else if (em == MeterChannelEm.Public) {
            observable = MeterApi.resetPublicMeterDevice(view.getLifecycleOwner(), aid, channelId);
        }

        // Same pipeline as delete, but with the submitting progress pair. Success is reported
        // through showResetSuccess.
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onSubmitResult, this::showDetailFailure);
    }

    /**
     * 开始请求
     */
    private void showProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * 结束请求
     */
    private void hideProgress() throws Throwable {
        if (view == null) {
            return;
        }

        view.onHideProgress();
    }

    /**
     * 请求结束
     */
    private void onSubmitResult(String result) throws Throwable {
        if (view==null){
            return;
        }

        view.showResetSuccess();
    }

    @Override
    public void onDestroy() {
        // Later callbacks become no-ops after this.
        view = null;
    }
}
