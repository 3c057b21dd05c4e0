/*
 * Submits a job completion. Progress is shown, the given images are compressed, and the compressed
 * files are sent with the completion fields. Only after that succeeds is an optional signature
 * file uploaded. Each completion or upload callback ends by either marking the job completed or
 * showing an error, then hiding the soft keyboard and hiding progress, each step guarded by view
 * attachment. The inner listener calls back into the presenter's uploadSignature, so the signature
 * step never starts when completion fails.
 */
package app.presenter5;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.ImageCompressUtils;
import com.meltevel.community.common.util.KeyboardUtils;

import api.JobApi;

import app.dtd.view.DtdAssignView;
import app.dtd.view.DtdCreateView;

import net.quavotia.NetErrorHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

/**
 * Completes a job with compressed images and, when a signature file is given, uploads it
 * afterwards.
 */
public class SignaturePresenter extends BasePresenter<DtdAssignView> implements DtdCreateView {
    public SignaturePresenter(DtdAssignView dtdAssignView) {
        super(dtdAssignView);
    }

    /**
     * Runs only after completeJob succeeded. A failed upload adds a toast but still shows the
     * assign as done, hides the keyboard and hides progress.
     */
    private void uploadSignature(Long punitId, Long jobId, File file) {
        if (!isViewAttached()) return;
        DtdAssignView dtdAssignView = getView();
        // punitId and jobId are the same values that were sent to completeJob, so the signature
        // goes to the job that was just completed.
        JobApi.uploadSignPic(dtdAssignView.getLifecycleOwner(), punitId, jobId, file)
                .to(RxLife.to(dtdAssignView.getLifecycleOwner()))
                .subscribe(
                        s -> {
                            ifViewAttached(DtdAssignView::onJobCompleted);
                            ifViewAttached(dtdAssignView1 -> KeyboardUtils.hideSoftInput(dtdAssignView1.getViewContext()));
                            ifViewAttached(BaseView::onHideProgress);
                        },
                        throwable -> {
                            // The error itself is not inspected; only a fixed toast text is shown,
                            // followed by the same completed sequence as in the success branch.
                            ifViewAttached(dtdAssignView2 -> {
                                dtdAssignView2.onShowToast("提交签名失败");
                            });
                            ifViewAttached(DtdAssignView::onJobCompleted);
                            ifViewAttached(dtdCreateView1 -> {
                                KeyboardUtils.hideSoftInput(dtdCreateView1.getViewContext());
                            });
                            ifViewAttached(BaseView::onHideProgress);
                        });
    }

    @Override
    public void completeJob(Long punitId, Long jobId, String anomalyIds, String part, Integer costTime, String detail, List<File> images) {
        // Same as completeJobWithSignature with no signature file, so no upload follows.
        completeJobWithSignature(punitId, jobId, anomalyIds, part, costTime, detail, images, null);
    }

    @Override
    public void completeJobWithSignature(Long punitId, Long jobId, String anomalyIds, String part, Integer costTime, String detail, List<File> images, File file) {
        // Nothing is shown or compressed when the view is detached at call time.
        if (!isViewAttached()) return;
        // A null image list is treated as empty and still passes through compression.
        List<File> localImages = images == null ? new ArrayList<>() : images;

        // Progress uses the shared load_submitting string and stays visible through compression,
        // completion and any signature upload.
        ifViewAttached(dtdCreateView -> {
            showSubmitting(dtdCreateView);
        });

        // Compression reports back later, so attachment is checked again before completeJob is
        // called.
        ImageCompressUtils.compress(getView().getViewContext(), localImages, new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(List<File> files) {
                if (!isViewAttached()) return;
                DtdAssignView dtdAssignView = getView();
                // The compressed files, not the originals, are sent, and subscribeOn moves the
                // request onto the io scheduler.
                JobApi.completeJob(dtdAssignView.getLifecycleOwner(), punitId, jobId, anomalyIds, part, costTime, detail, files)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .to(RxLife.to(dtdAssignView.getLifecycleOwner()))
                        .subscribe(s -> onSignatureChosen(file, punitId, jobId, s), throwable -> onSubmitError(throwable));
            }

            // Failures of completeJob surface through showCompleteJobError with NetErrorHelper's
            // description and message, and no signature upload is attempted.
            private void onSubmitError(Throwable throwable) throws Throwable {
                ifViewAttached(dtdCreateView -> {
                    dtdCreateView.showCompleteJobError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
                });
                ifViewAttached(dtdCreateView1 -> {
                    KeyboardUtils.hideSoftInput(dtdCreateView1.getViewContext());
                });
                ifViewAttached(BaseView::onHideProgress);
            }

            // Progress is hidden at the end of either branch; with a file, uploadSignature hides
            // it after the upload.
            private void onSignatureChosen(File file, Long punitId, Long jobId, String s) throws Throwable {
                // The file captured from completeJobWithSignature decides the branch; completeJob
                // always passes null, so a call through completeJob always takes the else path.
                if (file != null) {
                    uploadSignature(punitId, jobId, file);
                } else {
                    ifViewAttached(DtdAssignView::onJobCompleted);
                    ifViewAttached(dtdCreateView1 -> {
                        KeyboardUtils.hideSoftInput(dtdCreateView1.getViewContext());
                    });
                    ifViewAttached(BaseView::onHideProgress);
                }
            }
        });
    }

    /**
     * The text matches the progress shown by DtdOrderPresenter's submit helpers and is read from
     * the view context on each call.
     */
    private static void showSubmitting(DtdAssignView dtdCreateView1) {
        dtdCreateView1.onShowProgress(dtdCreateView1.getViewContext().getString(R.string.load_submitting));
    }
}
