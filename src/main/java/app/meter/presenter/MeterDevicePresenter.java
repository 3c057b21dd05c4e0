/*
 * Loads and updates a single meter device for an edit view, using private or public endpoints
 * according to the channel value. The detail load shows a loading page on subscribe and passes the
 * MeterDevice to the view. The update shows a progress dialog, which doFinally hides, then reports
 * success, or an error with NetErrorHelper's description and message. Each callback returns early
 * once onDestroy has cleared the view.
 */
package app.meter.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.rxjava.rxlife.RxLife;

import app.meter.api.MeterApi;
import app.meter.view.MeterChannelFeeView;
import app.meter.view.MeterDeviceEditView;

import net.quavotia.NetErrorHelper;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 修改设备及获取设备详情
 *
 */

public class MeterDevicePresenter implements MeterChannelFeeView {

    /**
     * Cleared by onDestroy. Every handler tests it first, so results that arrive afterwards are
     * dropped.
     */
    private MeterDeviceEditView view;

    public MeterDevicePresenter(MeterDeviceEditView view) {
        this.view = view;
    }

    /**
     * 开始请求回调
     */
    private void showSubmitStart(Disposable disposable) throws Throwable {
        if (view==null){
            return;
        }

        // The detail request shows the loading page on subscribe, not a progress dialog.
        view.showLoadingPage();
    }

    /**
     * 获取详情失败
     */
    private void showSubmitFail(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        // Used only for the detail request. Update failures go to showDeviceError instead.
        view.showDeviceFailure(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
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
     * 更新成功
     */
    private void showUpdateSuccess(String o) throws Throwable {
        if (view == null) {
            return;
        }

        view.showDeviceSuccess();
    }

    /**
     * 更新失败
     */
    private void showUpdateFailure(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        view.showDeviceError(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void updateMeterDevice(MeterChannelEm em, Long aid, String name, String channel, Integer type, String model, Double assetNo,
                                    Double power, Integer tenantId) {
        if (view == null) {
            return;
        }

        Observable<String> observable = null;

        // Both branches pass the same arguments and differ only in the endpoint.
        if (em == MeterChannelEm.Private) {
            observable = MeterApi.updateMeterDevice(view.getLifecycleOwner(), aid, name, channel, type, model, assetNo, power, tenantId);
        } else if (em == MeterChannelEm.Public) {
            observable = MeterApi.updatePublicMeterDevice(view.getLifecycleOwner(), aid, name, channel, type, model, assetNo, power, tenantId);
        }

        // Results move to the main thread before the progress and result callbacks run. doFinally
        // hides the dialog after success, failure or disposal, and RxLife disposes the request
        // along with the view's lifecycle owner.
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::showUpdateSuccess, this::showUpdateFailure);
    }


    @Override
    public void loadMeterDeviceDetail(MeterChannelEm em, Long aid) {
        if (view == null) {
            return;
        }

        Observable<MeterDevice> observable = null;

        if (em == MeterChannelEm.Private) {
            observable = MeterApi.getMeterDeviceDetail(view.getLifecycleOwner(), aid);
        } else if (em == MeterChannelEm.Public) {
            observable = MeterApi.getPublicMeterDeviceDetail(view.getLifecycleOwner(), aid);
        }

        // Unlike the update chain, this one has no observeOn and no doFinally. Nothing in this
        // class hides the loading page; the view only receives showDeviceDetail or
        // showDeviceFailure.
        observable.doOnSubscribe(this::showSubmitStart)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onSubmitResult, this::showSubmitFail);
    }

    /**
     * 请求结束
     */
    private void onSubmitResult(MeterDevice o) throws Throwable {
        if (view == null) {
            return;
        }

        view.showDeviceDetail(o);
    }


    @Override
    public void onDestroy() {
        // Later callbacks become no-ops after this.
        view = null;
    }
}
