/*
 * Submits a reply to a feedback entry: shows a submitting progress message, compresses the given
 * images with ImageCompressUtils, then sends the content and compressed files through
 * FeedbackApi2. The request runs on the io scheduler and delivers on the main thread, bound to the
 * view's lifecycle. When the request ends, the finally step clears the view context's cache and
 * hides progress; success passes the returned string to onReplySuccess, failure passes a titled
 * error to onReplyFailed.
 */
package app.feedback.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CacheUtils;

import api.FeedbackApi2;

import app.user.UserManager;

import contract.ReplyView;
import contract.ReplyPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import com.meltevel.community.common.util.ImageCompressUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UploadPresenter extends BasePresenter<ReplyView>
    implements ReplyPresenter {

    public UploadPresenter(ReplyView detailView) {
        super(detailView);
    }

    @Override
    public void submitReply(Long feedbackId, String content, List<File> files) {
        User user = UserManager.getInstance().getUser();
        // A missing logged-in user ends the call silently, before any progress is shown.
        if (!isViewAttached() || user == null) {
            return;
        }

        // A null file list is replaced with an empty list before compression.
        if (files == null) {
            files = new ArrayList<>();
        }

        ifViewAttached(v -> showSubmitting(v));

        ImageCompressUtils.OnCompressListener uploadCallback = new ImageCompressUtils.OnCompressListener() {
            // The compressor hands the original files on when it fails, so this is not reached.
            public void onError(String errMsg) {
                // Progress is hidden first, then a fixed image upload failure message with an
                // empty title is shown.
                ifViewAttached(BaseView::onHideProgress);
                ifViewAttached(v -> showUploadError(v));
            }

            @Override
            public void onSuccess(List<File> fileIds) {
                // The view may have been detached while compression ran, so it is checked again
                // before its lifecycle owner is read.
                if (!isViewAttached()) {
                    return;
                }

                final ReplyView detailView = getView();

                FeedbackApi2.replyFeedBack(detailView.getLifecycleOwner(), feedbackId, content, fileIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> onUploadComplete())
                        .to(RxLife.to(detailView.getLifecycleOwner()))
                        .subscribe(val -> {
                            onUploadSuccess(val);
                        }, e -> {
                            onUploadFailure(e);
                        });
            }

            private void onUploadSuccess(String val) throws Throwable {
                ifViewAttached(v -> showUploadSuccess(val, v));
            }

            private void showUploadSuccess(String val, ReplyView view) {
                view.onReplySuccess(val);
            }

            private void onUploadFailure(Throwable e) throws Throwable {
                ifViewAttached(v -> showUploadFailure(e, v));
            }

            private void showUploadFailure(Throwable e, ReplyView view) {
                String errorTitle = NetErrorHelper.getErrorDescription(e);
                String errorMessage = NetErrorHelper.getErrorMessage(e);
                view.onReplyFailed(errorTitle, errorMessage);
            }

            // Installed with doFinally, so it runs once the request ends by success, failure or
            // disposal; the cache is cleared before progress is hidden.
            private void onUploadComplete() throws Throwable {
                ifViewAttached(v -> showUploadHint(v));
                ifViewAttached(BaseView::onHideProgress);
            }

            private void showUploadHint(ReplyView v) {
                // Clears the cache for the view's context once the upload has finished.
                CacheUtils.clear(v.getViewContext());
            }

            private void showUploadError(ReplyView v) {
                v.onReplyFailed("", "图片上传失败");
            }
        };

        // Compression starts here; every later step, including the network request, runs from the
        // listener's callbacks.
        ImageCompressUtils.compress(getView().getViewContext(), files, uploadCallback);
    }

    private static void showSubmitting(ReplyView v) {
        String submittingMessage = v.getViewContext().getString(R.string.load_submitting);
        v.onShowProgress(submittingMessage);
    }
}
