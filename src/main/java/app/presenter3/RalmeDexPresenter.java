/*
 * Drives a meter-reading screen: it loads the meter device list and the last reading, submits new
 * readings, and passes the results to a MeterDeviceView. The three submit entry points differ only
 * in the isLimit, isMore and remark values they give addMeterData, which builds the request and
 * hands it to subscribeRequest. Submit responses arrive as JSON strings and are sorted by status
 * code into success, reset, confirm or error calls on the view. Loads and submits are skipped when
 * no view is attached, and loads also stop with a toast when offline.
 */
package app.presenter3;

import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.api.response.ResponseResult;
import com.eltenor.tenement.base.bean.entity.ralmedex.MeterLastData;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexCommitResult;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.StringUtils;

import api.RalmeDexApi;

import app.ralmedex.view.MeterDeviceView;
import app.ralmedex.view.RalmeDexSubmitPresenter;

import net.quavotia.NetErrorHelper;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Meter reading presenter. View callbacks go through static helpers that take the view, so they
 * can be passed to ifViewAttached as method references.
 */
public class RalmeDexPresenter extends BasePresenter<MeterDeviceView> implements RalmeDexSubmitPresenter {
    public RalmeDexPresenter(MeterDeviceView view) {
        super(view);
    }

    /* 提交 */
    @Override
    public void submitRecord(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo) {
        // Plain submit: isLimit false, isMore true, no remark.
        addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, false, true, null);
    }

    /* 获取列表 */
    @Override
    public void loadMeterDevices(String mnId, int mmType) {
        // Without an attached view nothing happens; when offline, a toast is shown instead of
        // making the request.
        if (!isViewAttached()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ifViewAttached(RalmeDexPresenter::showNetUnavailable);
            return;
        }

        MeterDeviceView view = getView();
        // This chain has no observeOn and no progress calls, unlike the other requests here, so
        // results reach notifyLoaded on whichever thread the API emits on.
        RalmeDexApi.getMeterDeviceList(view.getLifecycleOwner(), mnId, mmType)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::notifyLoaded, this::handleError);
    }

    private static void showNetUnavailable(MeterDeviceView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    /**
     * Runs on the success path; the view is checked again because the response may arrive after it
     * has detached.
     */
    private void notifyLoaded(List records) throws Throwable {
        ifViewAttached(view -> RalmeDexPresenter.showList(records, view));
    }

    private static void showList(List list, MeterDeviceView view) {
        view.showDevices(list);
    }

    private void handleError(Throwable error) throws Throwable {
        ifViewAttached(view -> notifyError(error, view));
    }

    /**
     * Load errors are turned into text by NetErrorHelper and shown through onError.
     */
    private static void notifyError(Throwable error, MeterDeviceView view) {
        view.onError(NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void submitRecordWithRemark(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo, String remark) {
        // Remark submit: isLimit true, isMore false, and the remark is sent.
        addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, true, false, remark);
    }

    @Override
    public void submitRecordByMeter(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo) {
        // By-meter submit: both flags are false and no remark is sent.
        addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, false, false, null);
    }

    @Override
    public void loadLastMeterData(String recordStr, String mnId, int mId, int mtt, boolean isCheck) {
        if (!isViewAttached()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ifViewAttached(RalmeDexPresenter::showNetUnavailableLoad);
            return;
        }

        MeterDeviceView view = getView();
        // A progress indicator is shown while the previous reading loads and hidden when loading
        // ends. isCheck is passed straight through to showLastReadings.
        RalmeDexApi.getLastMeterData(view.getLifecycleOwner(), recordStr, mnId, mId, mtt)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showAcquiringProgress)
                .doFinally(this::hideAcquiringProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(response -> handleLastData(isCheck, response), this::handleLoadError);
    }

    private static void showNetUnavailableLoad(MeterDeviceView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    private void showAcquiringProgress(Disposable disposable) throws Throwable {
        ifViewAttached(RalmeDexPresenter::showAcquiring);
    }

    private static void showAcquiring(MeterDeviceView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideAcquiringProgress() throws Throwable {
        ifViewAttached(MeterDeviceView::onHideProgress);
    }

    private void handleLastData(boolean isCheck, MeterLastData response) throws Throwable {
        ifViewAttached(view -> RalmeDexPresenter.showLastData(response, isCheck, view));
    }

    private static void showLastData(MeterLastData response, boolean isCheck, MeterDeviceView v) {
        // The previous and current readings and the remark are unpacked from MeterLastData for
        // showLastReadings.
        v.showLastReadings(response.getLastData(), response.getCurData(), response.getRemark(), isCheck);
    }

    private void handleLoadError(Throwable error) throws Throwable {
        ifViewAttached(view -> notifyLoadError(error, view));
    }

    private static void notifyLoadError(Throwable error, MeterDeviceView v) {
        v.onError(NetErrorHelper.getErrorMessage(error));
    }


    /* 添加数据 */
    private void addMeterData(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo,
                              boolean isLimit, boolean isMore, String remark) {
        if (!isViewAttached()) {
            return;
        }

        // No network check comes before a submit; a failed call ends in handleCommitError instead.
        Observable<String> call = RalmeDexApi.addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, isLimit, isMore, remark);
        subscribeRequest(call);
    }

    private void subscribeRequest(Observable<String> call) {
        if (!isViewAttached()) {
            return;
        }

        MeterDeviceView view = getView();
        // Submit progress uses the load_submitting text, and doFinally hides it after a response,
        // an error or disposal.
        call.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showSubmitProgress)
                .doFinally(this::hideProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleCommitResponse, this::handleCommitError);
    }

    private void showSubmitProgress(Disposable disposable) throws Throwable {
        ifViewAttached(RalmeDexPresenter::showSubmitting);
    }

    private void hideProgress() throws Throwable {
        ifViewAttached(MeterDeviceView::onHideProgress);
    }

    private static void showSubmitting(MeterDeviceView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * The body arrives as a raw string and is parsed here. Status 0 calls onMeterDataSubmitted.
     */
    private void handleCommitResponse(String data) throws Throwable {
        // fastjson maps the raw body to ResponseResult before any branch is chosen.
        ResponseResult responseResult = JSON.parseObject(data, ResponseResult.class);
        if (responseResult.getStatusCode() == 0) {
            ifViewAttached(MeterDeviceView::onMeterDataSubmitted);
            return;
        }

        // Status 1 with a data payload is parsed again as RalmeDexCommitResult. Reset is tested
        // before confirm, so a result with both set shows only the reset message; neither flag, or
        // a payload that parses to null, goes to onError with the message.
        if (responseResult.getStatusCode() == 1) {
            if (responseResult.getData() != null) {
                RalmeDexCommitResult result = JSON.parseObject(responseResult.getData(), RalmeDexCommitResult.class);
                if (result != null && result.isReset()) {
                    ifViewAttached(view -> showResetMessage(responseResult, view));
                    return;
                }
                if (result != null && result.isConfirm()) {
                    ifViewAttached(view -> showConfirmMessage(responseResult, view));
                    return;
                }
                ifViewAttached(view -> showCommitError(responseResult, view));
                return;
            }
        }

        // Any other status, and status 1 with null data, ends here; for example, status 2 with
        // message "x" calls onError("x").
        ifViewAttached(view -> showResultMessage(responseResult, view));
    }

    private static void showConfirmMessage(ResponseResult r, MeterDeviceView v) {
        v.showUsageConfirm(r.getMessage());
    }

    private static void showCommitError(ResponseResult r, MeterDeviceView v) {
        v.onError(r.getMessage());
    }

    private static void showResetMessage(ResponseResult r, MeterDeviceView v) {
        v.showReadingReset(r.getMessage());
    }

    private static void showResultMessage(ResponseResult r, MeterDeviceView v) {
        // An empty message is passed to the view as an empty string.
        v.onError(!StringUtils.isEmpty(r.getMessage()) ? r.getMessage() : "");
    }

    private void handleCommitError(Throwable error) throws Throwable {
        ifViewAttached(view -> notifyCommitError(error, view));
    }

    private static void notifyCommitError(Throwable error, MeterDeviceView v) {
        v.onError(NetErrorHelper.getErrorMessage(error));
    }
}
