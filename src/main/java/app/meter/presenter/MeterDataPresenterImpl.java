/*
 * Loads and updates one meter reading for the private or public channel and reports the outcome to
 * a MeterDataView. Each request picks the channel's MeterApi call, moves results to the Android
 * main thread, shows a progress message while it runs and hides it when it ends, and is bound to
 * the view's lifecycle owner. The view field is the only shared state: onDestroy clears it and
 * every callback checks it first, so results that arrive after teardown are dropped.
 */
package app.meter.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.meter.api.MeterApi;
import app.meter.view.MeterChannelRecordView;
import app.meter.view.MeterDataView;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class MeterDataPresenterImpl implements MeterChannelRecordView {
    private MeterDataView view;

    public MeterDataPresenterImpl(MeterDataView view) {
        this.view = view;
    }

    @Override
    public void loadMeterData(MeterChannelEm channel, Long index) {
        // After onDestroy the view is null, so no request is started and no lifecycle owner is
        // needed.
        if (view == null) {
            return;
        }
        Observable<MeterData> call = null;
        if (channel == MeterChannelEm.Private) {
            call = MeterApi.getMeterData(view.getLifecycleOwner(), index);
        } else if (channel == MeterChannelEm.Public) {
            call = MeterApi.getPublicMeterData(view.getLifecycleOwner(), index);
        }
        // doOnSubscribe shows the loading text before the request goes out, and doFinally hides it
        // after success, error or disposal, so the progress indicator is closed on every path.
        call.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::showMeterData, this::showLoadError);
    }

    @Override
    public void updateMeterData(MeterChannelEm channel, Long index, String date, String reading, Double a, Double b, String s) {
        if (view == null) {
            return;
        }
        Observable<String> call = null;
        if (channel == MeterChannelEm.Private) {
            call = MeterApi.updateMeterData(view.getLifecycleOwner(), index, date, reading, a, b, s);
        } else if (channel == MeterChannelEm.Public) {
            call = MeterApi.updatePublicMeterData(view.getLifecycleOwner(), index, date, reading, a, b, s);
        }
        // Same pattern as loadMeterData, but with the submitting text. Success calls
        // showSaveSuccess, not a reload.
        call.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showSubmitting)
                .doFinally(this::hideSubmitting)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onSubmitSucceeded, this::showSubmitError);
    }

    private void showLoading(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // The message text is read from the view's context, which is why this runs only while a
        // view is attached.
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideLoading() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void showMeterData(MeterData data) throws Throwable {
        if (view == null) {
            return;
        }
        view.showMeterData(data);
    }

    private void showLoadError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        // NetErrorHelper turns the throwable into a description and a message, and both are passed
        // to the view together.
        view.showMeterDataError(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    private void showSubmitting(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void hideSubmitting() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void onSubmitSucceeded(String s) throws Throwable {
        if (view == null) {
            return;
        }
        view.showSaveSuccess();
    }

    private void showSubmitError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        // Save failures go to showFailure, not showMeterDataError, so the view can tell a failed
        // save from a failed load.
        view.showFailure(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void onDestroy() {
        // Dropping the reference makes every pending callback return early instead of touching a
        // destroyed view.
        this.view = null;
    }
}
