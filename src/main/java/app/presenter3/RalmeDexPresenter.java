package app.presenter3;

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

import mvp.BasePresenter;

import qj.d_2;
import rj.b;

/**
 * Meter reading presenter. View callbacks go through static helpers that take the view, so they
 * can be passed to runOnView as method references.
 */
public class RalmeDexPresenter extends BasePresenter<MeterDeviceView> implements RalmeDexSubmitPresenter {
    public RalmeDexPresenter(MeterDeviceView view) {
        super(view);
    }

    /* 提交 */
    @Override
    public void submitRecord(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo) {
        addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, false, true, null);
    }

    /* 获取列表 */
    @Override
    public void fetchRecordsPage(String mnId, int mmType) {
        // A detached view means no request is made at all.
        if (!isViewAttached()) {
            return;
        }

        // When offline, only a toast is shown and no request is sent.
        if (!NetworkUtils.isConnected()) {
            runOnView(RalmeDexPresenter::showNetUnavailable);
            return;
        }

        MeterDeviceView view = getView();
        RalmeDexApi.getMeterDeviceList(view.getLifecycleOwner(), mnId, mmType)
                .s(com.rxjava.rxlife.c_2.c(view.getLifecycleOwner()))
                .c(this::notifyLoaded, this::handleError);
    }

    private static void showNetUnavailable(MeterDeviceView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    private void notifyLoaded(List records) throws Throwable {
        runOnView(view -> RalmeDexPresenter.showList(records, view));
    }

    private static void showList(List list, MeterDeviceView view) {
        view.showDevices(list);
    }

    private void handleError(Throwable error) throws Throwable {
        runOnView(view -> notifyError(error, view));
    }

    private static void notifyError(Throwable error, MeterDeviceView view) {
        view.onError(NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void submitRecordWithRemark(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo, String remark) {
        addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, true, false, remark);
    }

    @Override
    public void submitRecordByMeter(String mnId, String mId, int dosage, double paddingOne, int dosageOne, String sysCsNo) {
        addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, false, false, null);
    }

    @Override
    public void queryRecordsByTime(String recordStr, String mnId, int mId, int mtt, boolean isCheck) {
        if (!isViewAttached()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            runOnView(RalmeDexPresenter::showNetUnavailableLoad);
            return;
        }

        MeterDeviceView view = getView();
        // A progress indicator is shown while the previous reading loads and hidden when loading
        // ends. isCheck is passed straight through to showLocation.
        RalmeDexApi.getLastMeterData(view.getLifecycleOwner(), recordStr, mnId, mId, mtt)
                .k(pj.b.c())
                .e(this::showAcquiringProgress)
                .c(this::hideAcquiringProgress)
                .s(com.rxjava.rxlife.c_2.c(view.getLifecycleOwner()))
                .c(response -> handleLastData(isCheck, response), this::handleLoadError);
    }

    private static void showNetUnavailableLoad(MeterDeviceView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    private void showAcquiringProgress(b disposable) throws Throwable {
        runOnView(RalmeDexPresenter::showAcquiring);
    }

    private static void showAcquiring(MeterDeviceView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideAcquiringProgress() throws Throwable {
        runOnView(MeterDeviceView::onHideProgress);
    }

    private void handleLastData(boolean isCheck, MeterLastData response) throws Throwable {
        runOnView(view -> RalmeDexPresenter.showLastData(response, isCheck, view));
    }

    private static void showLastData(MeterLastData response, boolean isCheck, MeterDeviceView v) {
        v.showLocation(response.getLastData(), response.getCurData(), response.getRemark(), isCheck);
    }

    private void handleLoadError(Throwable error) throws Throwable {
        runOnView(view -> notifyLoadError(error, view));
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

        // Unlike the query methods, submission does not check the network first.
        d_2<String> call = RalmeDexApi.addMeterData(mnId, mId, dosage, paddingOne, dosageOne, sysCsNo, isLimit, isMore, remark);
        subscribeRequest(call);
    }

    private void subscribeRequest(d_2<String> call) {
        // Checked again because the view can detach before the request is built.
        if (!isViewAttached()) {
            return;
        }

        MeterDeviceView view = getView();
        call.k(pj.b.c())
                .e(this::showSubmitProgress)
                .c(this::hideProgress)
                .s(com.rxjava.rxlife.c_2.c(view.getLifecycleOwner()))
                .c(this::handleCommitResponse, this::handleCommitError);
    }

    private void showSubmitProgress(b disposable) throws Throwable {
        runOnView(RalmeDexPresenter::showSubmitting);
    }

    private void hideProgress() throws Throwable {
        runOnView(MeterDeviceView::onHideProgress);
    }

    private static void showSubmitting(MeterDeviceView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * The body arrives as a raw string and is parsed here. Status 0 shows the empty-device state.
     */
    private void handleCommitResponse(String data) throws Throwable {
        ResponseResult responseResult = JSON.parseObject(data, ResponseResult.class);
        if (responseResult.getStatusCode() == 0) {
            runOnView(MeterDeviceView::showEmptyDevices);
            return;
        }

        if (responseResult.getStatusCode() == 1) {
            // For status 1 with data, reset takes precedence over confirm. If neither flag is set,
            // the message is shown as an error.
            if (responseResult.getData() != null) {
                RalmeDexCommitResult result = JSON.parseObject(responseResult.getData(), RalmeDexCommitResult.class);
                if (result != null && result.isReset()) {
                    runOnView(view -> showResetMessage(responseResult, view));
                    return;
                }
                if (result != null && result.isConfirm()) {
                    runOnView(view -> showConfirmMessage(responseResult, view));
                    return;
                }
                runOnView(view -> showCommitError(responseResult, view));
                return;
            }
        }

        // Covers status 1 without data and every other code. A null or empty message is shown as
        // "".
        runOnView(view -> showResultMessage(responseResult, view));
    }

    private static void showConfirmMessage(ResponseResult r, MeterDeviceView v) {
        v.showDeviceTips(r.getMessage());
    }

    private static void showCommitError(ResponseResult r, MeterDeviceView v) {
        v.onError(r.getMessage());
    }

    private static void showResetMessage(ResponseResult r, MeterDeviceView v) {
        v.showMeterError(r.getMessage());
    }

    private static void showResultMessage(ResponseResult r, MeterDeviceView v) {
        v.onError(!StringUtils.isEmpty(r.getMessage()) ? r.getMessage() : "");
    }

    private void handleCommitError(Throwable error) throws Throwable {
        runOnView(view -> notifyCommitError(error, view));
    }

    private static void notifyCommitError(Throwable error, MeterDeviceView v) {
        v.onError(NetErrorHelper.getErrorMessage(error));
    }
}
