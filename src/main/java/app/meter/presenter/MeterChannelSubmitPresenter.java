/*
 * Submits a new meter device for a detail view and reports progress, success and failure back to
 * that view. The channel value picks either the private or the public add endpoint. Every callback
 * checks the view first, because onDestroy clears it and a request can finish after that.
 */
package app.meter.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.rxjava.rxlife.RxLife;

import app.meter.api.MeterApi;
import app.meter.view.MeterChannelInputView;
import app.meter.view.MeterDetailView;

import net.quavotia.NetErrorHelper;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 添加设备
 *
 */

public class MeterChannelSubmitPresenter implements MeterChannelInputView {

    private MeterDetailView view;

    public MeterChannelSubmitPresenter(MeterDetailView detailView) {
        this.view = detailView;
    }

    /**
     * 开始请求
     */
    private void showChannelProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    @Override
    public void addMeterDevice(MeterChannelEm em, String aid, String sn, Integer type, String model, Integer tenantId, String ean, String channelId, String name, Double assetNo, Double powerNo) {
        if (view == null) {
            return;
        }

        Observable<String> observable = null;

        // The private endpoint takes aid but not ean or channelId. The public one takes ean and
        // channelId but not aid, so those arguments are dropped on the other branch.
        if (em == MeterChannelEm.Private) {
            observable = MeterApi.addMeterDevice(view.getLifecycleOwner(), aid, sn, type, model, tenantId, name, assetNo, powerNo);
        } else if (em == MeterChannelEm.Public) {
            observable = MeterApi.addPublicMeterDevice(view.getLifecycleOwner(), sn, type, model, tenantId, ean, channelId, name, assetNo, powerNo);
        }

        // observeOn moves the callbacks to the main thread. doFinally hides the progress after
        // success, error or disposal, and RxLife binds the subscription to the view's lifecycle
        // owner.
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showChannelProgress)
                .doFinally(this::hideChannelProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onChannelSuccess, this::onChannelError);
    }

    /**
     * 提交结束
     */
    private void hideChannelProgress() throws Throwable {
        if (view == null) {
            return;
        }

        view.onHideProgress();
    }

    /**
     * 提交成功
     */
    private void onChannelSuccess(String o) throws Throwable {
        if (view == null) {
            return;
        }

        view.showMeterAdded();
    }

    /**
     * 提交失败
     */
    private void onChannelError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        // The error callback gets both the description and the message that NetErrorHelper derives
        // from the throwable.
        view.showAddMeterError(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void onDestroy() {
        // Once the reference is cleared, any callback that arrives later becomes a no-op.
        view = null;
    }
}
