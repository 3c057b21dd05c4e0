/*
 * Sends a patrol check query and a check answer upload to the server, and routes each outcome to a
 * PatrolCheckAnswerView. checkRecord asks PatrolApi whether the point was already checked.
 * submitCheckResult first compresses the images through ImageCompressUtils and builds the
 * multipart upload only in the compressor's success callback. Both requests deliver on the Android
 * main thread, show a progress prompt when subscribed, hide it in doFinally, and are bound to the
 * view's lifecycle owner through RxLife. The view field is the only shared state: onDestroy clears
 * it, and every callback checks it for null before using it.
 */
package patrol.impl;

import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCheckConfirmed;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCommitCheckAnswerResult;
import com.eltenor.tenement.bundle.patrol.R;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CacheUtils;
import com.meltevel.community.common.util.ImageCompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolCheckAnswerView;
import app.patrol.view.PatrolCheckView;
import patrol2.PatrolApi;
import config.CommonHeaderProvider;

public class PatrolCheckSubmitter implements PatrolCheckView {

    /**
     * Set in the constructor and cleared by onDestroy. Each callback, including those inside the
     * compress listener, reads it at call time, so results that arrive after onDestroy are not
     * passed on.
     */
    private PatrolCheckAnswerView view;

    public PatrolCheckSubmitter(PatrolCheckAnswerView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void checkRecord(int signId, int pid) {
        if (view == null) {
            return;
        }

        // observeOn comes before doFinally and subscribe, so onCheckConfirmed, onSubmitError and
        // the hide step run on the main thread. doFinally runs after the success or error handler,
        // and also when RxLife disposes the request with the lifecycle.
        PatrolApi.checkRecord(view.getLifecycleOwner(), signId, pid)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onCheckRequested(d))
                .doFinally(() -> onSubmitDone())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(i -> onCheckConfirmed(i), t -> onSubmitError(t));
    }

    private void onCheckConfirmed(PatrolCheckConfirmed confirmed) throws Throwable {
        if (view == null) {
            return;
        }
        // The prompt follows confirmed.isChecked(), so confirmed must be non-null.
        view.showAlreadyChecked(confirmed.isChecked());
    }

    /**
     * Shows the acquiring prompt as soon as the request is subscribed, before any result arrives;
     * onSubmitDone is the matching hide step.
     */
    private void onCheckRequested(Disposable d) throws Throwable {
        if (view != null) {
            String prompt = view.getViewContext().getString(R.string.load_acquiring);
            view.onShowProgress(prompt);
        }
    }

    /**
     * Used only by checkRecord. A failed upload is reported by onSubmitFailure through
     * showAnswerWarning instead of showAnswerError.
     */
    private void onSubmitError(Throwable t) throws Throwable {
        if (view != null) {
            String error = NetErrorHelper.getErrorDescription(t);
            String description = NetErrorHelper.getErrorMessage(t);
            view.showAnswerError(error, description);
        }
    }

    private void onSubmitDone() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    @Override
    public void submitCheckResult(int signId, int pid, String result, String remark, int resultState, List<File> images) {
        if (view == null) {
            return;
        }

        // A null image list becomes an empty list, so the compressor receives a list even when no
        // images are given.
        List<File> uploadFiles = images == null ? new ArrayList<>() : images;
        ImageCompressUtils.compress(view.getViewContext(), uploadFiles, new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(List<File> files) {
                // If onDestroy has cleared view by the time compression reports success, the
                // upload is never built or sent.
                if (view == null) {
                    return;
                }
                // This path always sends confirm as 1.
                request.ApiClient.create("addPatrolCheckLogV2")
                        .config(new CommonHeaderProvider())
                        .addFiles("images", files)
                        .multipart()
                        .add("recordId", signId)
                        .add("pointId", pid)
                        .add("result", result)
                        .add("remark", remark)
                        .add("state",resultState)
                        .add("confirm",1)
                        .parse(PatrolCommitCheckAnswerResult.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showSubmitting)
                        .doFinally(this::hideSubmitting)
                        .to(RxLife.to(view.getLifecycleOwner()))
                        .subscribe(this::onSubmitResult, this::onSubmitFailure);
            }

            private void onSubmitResult(PatrolCommitCheckAnswerResult result) throws Throwable {
                if (view == null) {
                    return;
                }
                view.showAnswerResult(result);
            }

            private void showSubmitting(Disposable d) throws Throwable {
                if (view != null) {
                    String prompt = view.getViewContext().getString(R.string.load_submitting);
                    view.onShowProgress(prompt);
                }
            }

            // Runs when the upload succeeds, fails or is disposed. It clears the CacheUtils cache
            // for the view's context before hiding the submitting prompt.
            private void hideSubmitting() throws Throwable {
                if (view != null) {
                    CacheUtils.clear(view.getViewContext());
                    view.onHideProgress();
                }
            }

            private void onSubmitFailure(Throwable t) throws Throwable {
                if (view != null) {
                    String error = NetErrorHelper.getErrorDescription(t);
                    String errorMessage = NetErrorHelper.getErrorMessage(t);
                    view.showAnswerWarning(error, errorMessage);
                }
            }
        });
    }
}
