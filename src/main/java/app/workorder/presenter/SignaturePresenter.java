/*
 * Presenter that completes a work order for a JobSearchView, optionally followed by a signature
 * upload. The flow is a fixed chain: show submitting progress, compress the job pictures, submit
 * the job with the compressed files, then upload the signature file if there is one. Each step
 * checks again that a view is attached before it uses it. Every end of the chain dismisses the
 * loading dialog and hides progress. Once the job submission has succeeded, the view is told the
 * job is completed even if the signature upload fails.
 */
package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import com.meltevel.community.common.util.ImageCompressUtils;
import com.meltevel.community.common.util.LoadingDialogs;

import workorder.JobSearchView;
import workorder.WorkOrderCreateView;

public class SignaturePresenter extends BasePresenter<JobSearchView> implements WorkOrderCreateView {

    public SignaturePresenter(JobSearchView view) {
        super(view);
    }

    /**
     * The delegation passes a null sign, so the chain ends right after the job submission
     * succeeds.
     */
    @Override
    public void completeJob(Long estateId, Long jobId, String jobData, String content, Integer status, String executor, List<File> jobPictures) {
        //委派, 调用有签名的方法
        completeJobWithSignature(estateId, jobId, jobData, content, status, executor, jobPictures, null);
    }

    /**
     * The order matters: the signature is uploaded only after completeJob succeeds, because it is
     * attached to a job that must already be submitted.
     */
    @Override
    public void completeJobWithSignature(Long estateId, Long jobId, String jobData, String content, Integer status, String executor, List<File> jobPictures, File sign) {
        // Returns before the progress is shown, so a call made without a view leaves no dialog
        // open.
        if (!isViewAttached()) {
            return;
        }
        final List<File> pics;
        // Null pictures become an empty list, so the compressor always receives a list.
        if (null == jobPictures) {
            pics = new ArrayList<>();
        } else {
            pics = jobPictures;
        }
        // Progress is shown before compression, so a single submitting message covers compression,
        // the job submission and the signature upload.
        ifViewAttached(SignaturePresenter::showUploadProgress);
        // The compressor receives the view's context. Its compressed files come back as
        // processList and are what the job submission sends.
        ImageCompressUtils.compress(getView().getViewContext(), pics, new ImageCompressUtils.OnCompressListener() {

            @Override
            public void onSuccess(List<File> processList) {
                // Checked again inside the callback, because the view may have changed between the
                // compress call and its result.
                if (!SignaturePresenter.this.isViewAttached()) {
                    return;
                }
                final JobSearchView v = SignaturePresenter.this.getView();
                // The string result of completeJob is not used. It is only passed along as r to
                // uploadSignatureFile.
                JobApi.completeJob(v.getLifecycleOwner(), estateId, jobId, jobData, content, status, executor, processList)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(v.getLifecycleOwner())).subscribe(
                                r -> uploadSignatureFile(sign, v, estateId, jobId, r),
                                this::handleUploadError);
            }


            private void uploadSignatureFile(File signFile, final JobSearchView v, final Long estateId, final Long jobId, final String ignored) throws Throwable {
                if (!SignaturePresenter.this.isViewAttached()) {
                    return;
                }
                // With a signature file, completion is reported only after the upload ends.
                // Without one, completion is reported at once.
                if (null != signFile) {
                    JobApi.uploadSignPic(v.getLifecycleOwner(), estateId, jobId, signFile).to(RxLife.to(v.getLifecycleOwner())).subscribe(this::onUploadSuccess, this::onUploadFailure);
                } else {
                    SignaturePresenter.this.ifViewAttached(view -> dismissUpload(view));
                }
            }

            // Handles only a failed job submission. The view shows the error and no completion is
            // reported.
            private void handleUploadError(final Throwable t) throws Throwable {
                SignaturePresenter.this.ifViewAttached(v -> showUploadError(t, v));
            }

            // Both LoadingDialogs.dismiss and onHideProgress are called, so every progress
            // indicator is cleared on failure.
            private void showUploadError(Throwable t, JobSearchView v) {
                final String title = NetErrorHelper.getErrorDescription(t);
                final String detail = NetErrorHelper.getErrorMessage(t);
                v.showCompleteJobError(title, detail);
                LoadingDialogs.dismiss(v.getViewContext());
                v.onHideProgress();
            }


            private void dismissUpload(JobSearchView view) {
                view.showJobCompleted();
                LoadingDialogs.dismiss(view.getViewContext());
                view.onHideProgress();
            }

            // Even when the signature upload fails, the job is still reported as completed,
            // because its submission has already succeeded. A toast mentions the failed signature.
            private void onUploadFailure(final Throwable err) throws Throwable {
                SignaturePresenter.this.ifViewAttached(view -> showUploadFailure(view));
            }

            private void showUploadFailure(JobSearchView view) {
                view.onShowToast("提交签名失败");
                view.showJobCompleted();
                LoadingDialogs.dismiss(view.getViewContext());
                view.onHideProgress();
            }

            private void onUploadSuccess(final String ignored) throws Throwable {
                SignaturePresenter.this.ifViewAttached(view -> finishUpload(view));
            }

            // Matches dismissUpload: completion shown, dialog dismissed and progress hidden, here
            // after a successful signature upload.
            private void finishUpload(JobSearchView view) {
                view.showJobCompleted();
                LoadingDialogs.dismiss(view.getViewContext());
                view.onHideProgress();
            }
        });
    }

    /**
     * Uses the load_submitting text rather than the load_acquiring text used by the list loads.
     */
    private static void showUploadProgress(JobSearchView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }
}
