/*
 * Submits meter readings with photo attachments and loads the meter devices for a room or for the
 * public channel, reporting to a MeterDeviceRecordView. The three submit methods share one flow:
 * compress the photos, then, in the compression callback, choose the private or public MeterApi
 * call and hand it to subscribeSubmit. subscribeSubmit shows progress, binds the call to the
 * view's lifecycle and parses the JSON reply in handleSubmitResponse. Loading devices shows no
 * progress and keeps only enabled records. onDestroy clears the view field and every callback
 * checks it, so results that come in after teardown do nothing.
 */
package app.meter.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.meter.api.MeterApi;
import app.meter.view.MeterChannelUploadView;
import app.meter.view.MeterDeviceRecordView;
import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.base.api.response.ResponseResult;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.AddMeterDataResult;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;
import com.meltevel.community.common.util.ImageCompressUtils;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.quavotia.NetErrorHelper;


import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class MeterSubmitPresenterImpl implements MeterChannelUploadView {
    private MeterDeviceRecordView view;

    public MeterSubmitPresenterImpl(MeterDeviceRecordView view) {
        this.view = view;
    }

    @Override
    public void showChannelSave(final MeterChannelEm channel, final String roomId, final String recordId,
                                final String datetime, final Integer index, final Double amount,
                                final Integer usageType, final String remark, List<File> files) {
        // Without a view there is no context to compress with, so nothing is started.
        if (view == null) {
            return;
        }
        // The reading is posted only from onSuccess. That callback's files list shadows the
        // parameter of the same name, so the compressed list is what gets sent.
        ImageCompressUtils.compress(view.getViewContext(), files, new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(List<File> files) {
                // Compression finishes later, so the view is checked again before the request is
                // built.
                if (view == null) {
                    return;
                }
                Observable<String> apiCall = null;
                if (channel == MeterChannelEm.Private) {
                    // The private call carries roomId, while the public call below takes no room
                    // argument.
                    apiCall = MeterApi.addMeterData(view.getLifecycleOwner(), roomId, recordId,
                            datetime, index, amount, usageType, remark, false, null, true, files);
                } else if (channel == MeterChannelEm.Public) {
                    apiCall = MeterApi.addPublicMeterData(view.getLifecycleOwner(), recordId,
                            datetime, index, amount, usageType, remark, false, null, true, files);
                }
                // showChannelSave, addResetMeterData and showChannelSubmit differ only in the
                // trailing flags. This one passes false, null, true.
                subscribeSubmit(apiCall);
            }
        });
    }

    @Override
    public void addResetMeterData(final MeterChannelEm channel, final String roomId, final String recordId,
                                  final String datetime, final Integer index, final Double amount,
                                  final Integer usageType, final String remark, final String replaceReason, List<File> files) {
        if (view == null) {
            return;
        }
        ImageCompressUtils.compress(view.getViewContext(), files, new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(List<File> files) {
                if (view == null) {
                    return;
                }
                Observable<String> apiCall = null;
                if (channel == MeterChannelEm.Private) {
                    // Only this method passes true and the caller's replaceReason in the two flag
                    // slots; the other submit methods pass false and null there.
                    apiCall = MeterApi.addMeterData(view.getLifecycleOwner(), roomId, recordId,
                            datetime, index, amount, usageType, remark, true, replaceReason, false, files);
                } else if (channel == MeterChannelEm.Public) {
                    apiCall = MeterApi.addPublicMeterData(view.getLifecycleOwner(), recordId,
                            datetime, index, amount, usageType, remark, true, replaceReason, false, files);
                }
                subscribeSubmit(apiCall);
            }
        });
    }

    @Override
    public void showChannelSubmit(final MeterChannelEm channel, final String roomId, final String recordId,
                                  final String datetime, final Integer index, final Double amount,
                                  final Integer usageType, final String remark, List<File> files) {
        if (view == null) {
            return;
        }
        ImageCompressUtils.compress(view.getViewContext(), files, new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(List<File> files) {
                if (view == null) {
                    return;
                }
                Observable<String> apiCall = null;
                if (channel == MeterChannelEm.Private) {
                    // The flags here are false, null, false, which differs from showChannelSave
                    // only in the last flag.
                    apiCall = MeterApi.addMeterData(view.getLifecycleOwner(), roomId, recordId,
                            datetime, index, amount, usageType, remark, false, null, false, files);
                } else if (channel == MeterChannelEm.Public) {
                    apiCall = MeterApi.addPublicMeterData(view.getLifecycleOwner(), recordId,
                            datetime, index, amount, usageType, remark, false, null, false, files);
                }
                subscribeSubmit(apiCall);
            }
        });
    }

    @Override
    public void loadMeterRecords(MeterChannelEm channel, String roomId, Integer index) {
        if (view == null) {
            return;
        }
        Observable<List<MeterDeviceRecord>> apiCall = null;
        if (channel == MeterChannelEm.Private) {
            // Private devices are listed by room; the public list passes null in the room
            // position.
            apiCall = MeterApi.listRoomDevices(view.getLifecycleOwner(), index, roomId);
        } else if (channel == MeterChannelEm.Public) {
            apiCall = MeterApi.listPublicDevices(view.getLifecycleOwner(), index, null);
        }
        // Unlike the submit path, this adds no observeOn and shows no progress, so results arrive
        // on the thread the MeterApi observable emits on.
        apiCall.to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onRecordsLoaded, this::showLoadError);
    }

    private void onRecordsLoaded(List<MeterDeviceRecord> data) throws Throwable {
        if (view == null) {
            return;
        }
        // Builds a new list of only the enabled records, in server order; an empty reply, or one
        // with none enabled, shows an empty list.
        List<MeterDeviceRecord> records = new ArrayList<>();
        for (MeterDeviceRecord record : data) {
            if (record.isEnabled()) {
                records.add(record);
            }
        }
        view.showRecordsList(records);
    }

    private void showLoadError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        view.showRecordFailure(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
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

    /**
     * Has no view check of its own: it is called only from compression callbacks that have just
     * checked the view, and view.getLifecycleOwner() needs a live view.
     */
    private void subscribeSubmit(Observable<String> apiCall) {
        apiCall.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showSubmitting)
                .doFinally(this::hideSubmitting)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleSubmitResponse, this::showSubmitError);
    }

    /**
     * The reply is a JSON string holding a ResponseResult. Status 0 calls showRecordSaved.
     * Status 1 with data is handled below. Any other status, or status 1 without data, shows the
     * server message, or "" when it is empty.
     */
    private void handleSubmitResponse(String data) throws Throwable {
        if (view == null) {
            return;
        }
        ResponseResult responseResult = JSON.parseObject(data, ResponseResult.class);
        if (responseResult.getStatusCode() == 0) {
            view.showRecordSaved();
        } else if (responseResult.getStatusCode() == 1 && responseResult.getData() != null) {
            // Status 1 carries an AddMeterDataResult that asks for a reset or a confirmation
            try {
                // A data field that does not parse as AddMeterDataResult falls into the catch
                // block below.
                AddMeterDataResult addMeterDataResult = JSON.parseObject(responseResult.getData(), AddMeterDataResult.class);
                // Reset is checked before confirm, so a result with both set shows only the reset
                // prompt; with neither set, nothing is shown.
                if (addMeterDataResult.isReset()) {
                    view.showResetPrompt(responseResult.getMessage());
                } else if (addMeterDataResult.isConfirm()) {
                    view.showConfirmPrompt();
                }
                return;
            } catch (Exception e) {
                // The parse failure goes to the crash reporter, and the user sees a fixed failure
                // text with an empty description.
                CrashReport.postCatchedException(e);
                view.showRecordError("", "提交失败");
            }
        } else {
            view.showRecordError("", StringUtils.isEmpty(responseResult.getMessage()) ? "" : responseResult.getMessage());
        }
    }

    private void showSubmitError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        // Network or transport errors take this path, while server-side rejections come through
        // handleSubmitResponse.
        view.showRecordError(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void onDestroy() {
        // After this, the submit and load methods return at once and pending callbacks do nothing.
        this.view = null;
    }
}
