package presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.ContextUtils;

import api.FeedbackApi;

import app.feedback.view.FileUploadView;
import app.feedback.view.MessageView;

import image.ImageProcessor;
import image.ProcessCallback;

import app.user.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.quavotia.NetErrorHelper;
import mvp.BasePresenter;
import schedulers.WorkerSchedulers;
import threads.SchedulerProvider;

public class ImageUploadPresenter extends BasePresenter<MessageView> implements
    FileUploadView{


    public ImageUploadPresenter(MessageView view) {
        super(view);
    }

    @Override
    public void attachFiles(final String content, List<File> files) {
        final User user = UserManager.getInstance().getUser();
        // The user is read here and captured for the submit callback. If there is no user or no
        // view, the method returns before any progress is shown.
        if (!isViewAttached() || user == null) {
            return;
        }

        // A null file list becomes an empty list, so feedback is still submitted, just without
        // images.
        if (files == null) {
            files = new ArrayList<>();
        }

        withView(view -> showSubmittingProgress(view));

        // 图片处理完成后再提交
        new ImageProcessor.Request(getView().getViewContext(), files, new ProcessCallback() {
            @Override
            public void onSuccess(List<File> images) {
                // Image processing runs asynchronously, so the view may have detached by now. In
                // that case nothing is submitted and no UI is touched.
                if (!isViewAttached()) {
                    return;
                }

                BaseView view = getView();
                // doFinally runs onComplete after success or error, so progress is hidden exactly
                // once. RxLife ties the subscription to the view's lifecycle owner.
                FeedbackApi.submitFeedback(view.getLifecycleOwner(),
                    user.getPmuid(), user.getPunitId(), content, images)
                    .subscribeOn(WorkerSchedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .doFinally(() -> onComplete())
                    .to(RxLife.c(view.getLifecycleOwner()))
                    .subscribe(s -> onResult(s), e -> onFailure(e));
            }

            @Override
            public void onError(String message) {
                // A processing failure never reaches the submit chain or its doFinally, so
                // progress must be hidden here before the failure dialog is shown.
                withView(view -> view.onHideProgress());
                withView(view -> showUploadFailure(view));
            }

            private void onComplete() throws Throwable {
                withView(view -> ContextUtils.afterSubmit(view.getViewContext()));
                withView(view -> view.onHideProgress());
            }

            private void onResult(String s) throws Throwable {
                withView(view -> view.showToast2(s));
            }

            private void onFailure(Throwable e) throws Throwable {
                withView(view -> view.showMessageDialog(NetErrorHelper.getErrorDescription(e),
                    NetErrorHelper.getErrorMessage(e)));
            }
        }).setAsync(true).start();
    }


    private static void showSubmittingProgress(MessageView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }


    private static void showUploadFailure(MessageView view) {
        view.showMessageDialog("", "图片上传失败");
    }

}
