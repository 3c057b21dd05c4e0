/*
 * Submits a feedback message with images for the logged-in user. attachFiles shows progress,
 * compresses the files, and then posts the content and compressed images with the user's ids. When
 * the request ends, the cache is cleared and the progress hidden. The view then shows either the
 * server's success text or an error dialog.
 */
package presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CacheUtils;

import api.FeedbackApi;

import app.feedback.view.FileUploadView;
import app.feedback.view.MessageView;

import com.meltevel.community.common.util.ImageCompressUtils;

import app.user.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageUploadPresenter extends BasePresenter<MessageView> implements
    FileUploadView{


    public ImageUploadPresenter(MessageView view) {
        super(view);
    }

    @Override
    public void attachFiles(final String content, List<File> files) {
        final User user = UserManager.getInstance().getUser();
        // Returns without any feedback to the user when no view is attached or no user is logged
        // in.
        if (!isViewAttached() || user == null) {
            return;
        }

        // A null list becomes empty, so text-only feedback still goes through compression and
        // submission.
        if (files == null) {
            files = new ArrayList<>();
        }

        ifViewAttached(view -> showSubmittingProgress(view));

        // 图片处理完成后再提交
        ImageCompressUtils.compress(getView().getViewContext(), files, new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(List<File> images) {
                // The view may have detached by the time compression reports back, and its
                // lifecycle owner is needed below.
                if (!isViewAttached()) {
                    return;
                }

                BaseView view = getView();
                // The request runs on the io scheduler and is disposed together with the view's
                // lifecycle owner.
                FeedbackApi.submitFeedback(view.getLifecycleOwner(),
                    user.getPmuid(), user.getPunitId(), content, images)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> onComplete())
                    .to(RxLife.to(view.getLifecycleOwner()))
                    .subscribe(s -> onResult(s), e -> onFailure(e));
            }

            // The compressor hands the original files on when it fails, so this is not reached.
            public void onError(String message) {
                ifViewAttached(view -> view.onHideProgress());
                ifViewAttached(view -> showUploadFailure(view));
            }

            // Runs after success, error or disposal. The progress shown before compression is
            // hidden and the cache cleared whenever the view is still attached.
            private void onComplete() throws Throwable {
                ifViewAttached(view -> CacheUtils.clear(view.getViewContext()));
                ifViewAttached(view -> view.onHideProgress());
            }

            private void onResult(String s) throws Throwable {
                ifViewAttached(view -> view.showSubmitSuccess(s));
            }

            private void onFailure(Throwable e) throws Throwable {
                ifViewAttached(view -> view.showMessageDialog(NetErrorHelper.getErrorDescription(e),
                    NetErrorHelper.getErrorMessage(e)));
            }
        });
    }


    private static void showSubmittingProgress(MessageView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }


    private static void showUploadFailure(MessageView view) {
        // Shows a dialog with an empty title and a fixed Chinese message that the image upload
        // failed.
        view.showMessageDialog("", "图片上传失败");
    }

}
