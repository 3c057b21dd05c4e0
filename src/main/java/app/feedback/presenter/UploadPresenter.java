package app.feedback.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.ContextUtils;

import api.FeedbackApi2;

import app.user.UserManager;

import feedbackcontract.FeedbackReplyView;
import feedbackcontract.IFeedbackReplyPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

/**
 * Uploads the reply attachments first, then posts the reply with the list the uploader hands back.
 */
public class UploadPresenter extends BasePresenter<FeedbackReplyView>
    implements IFeedbackReplyPresenter {

    public UploadPresenter(FeedbackReplyView detailView) {
        super(detailView);
    }

    @Override
    public void upload(Long feedbackId, String content, List<File> files) {
        // Needs both a logged-in user and an attached view. Otherwise nothing is shown and nothing
        // is sent.
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }

        // A null file list becomes an empty one, so the uploader always receives a list.
        if (files == null) {
            files = new ArrayList<>();
        }

        // Progress goes up before the upload. It is hidden on upload error, and by
        // onUploadComplete for the reply request.
        runOnView(v -> showSubmitting(v));

        ni.b uploadCallback = new ni.b() {
            @Override
            public void onError(String errMsg) {
                // On upload failure the reply is never posted, so progress has to be hidden here.
                runOnView(BaseView::onHideProgress);
                runOnView(v -> showUploadError(v));
            }

            @Override
            public void a(List<File> fileIds) {
                // The view may have gone while the files uploaded, so this stops before posting
                // the reply.
                if (!isViewAttached()) {
                    return;
                }

                final FeedbackReplyView detailView = getView();

                FeedbackApi2.replyFeedBack(detailView.getLifecycleOwner(), feedbackId, content, fileIds)
                        .r(dk.a_2.a())
                        .k(pj.b.c())
                        .c(() -> onUploadComplete())
                        .s(c_2.c(detailView.getLifecycleOwner()))
                        .c(val -> {
                            onUploadSuccess(val);
                        }, e -> {
                            onUploadFailure(e);
                        });
            }

            private void onUploadSuccess(String val) throws Throwable {
                runOnView(v -> showUploadSuccess(val, v));
            }

            private static void showUploadSuccess(String val, FeedbackReplyView view) {
                view.displayReplyResult(val);
            }

            private void onUploadFailure(Throwable e) throws Throwable {
                runOnView(v -> showUploadFailure(e, v));
            }

            private static void showUploadFailure(Throwable e, FeedbackReplyView view) {
                String errorTitle = NetErrorHelper.getErrorDescription(e);
                String errorMessage = NetErrorHelper.getErrorMessage(e);
                view.displayReplyError(errorTitle, errorMessage);
            }

            // Runs the post-submit step on the view context, then hides progress.
            private void onUploadComplete() throws Throwable {
                runOnView(v -> showUploadHint(v));
                runOnView(BaseView::onHideProgress);
            }

            private static void showUploadHint(FeedbackReplyView v) {
                ContextUtils.afterSubmit(v.getViewContext());
            }

            private static void showUploadError(FeedbackReplyView v) {
                // The title is empty, so only the image upload failure message is shown.
                v.displayReplyError("", "图片上传失败");
            }
        };

        // Starts the upload with the view's context. The callback above receives the outcome.
        new ni.a_2.c_2(getView().getViewContext(),
                files, uploadCallback)
                .f(true).e();
    }

    private static void showSubmitting(FeedbackReplyView v) {
        String submittingMessage = v.getViewContext().getString(R.string.load_submitting);
        v.onShowProgress(submittingMessage);
    }
}
