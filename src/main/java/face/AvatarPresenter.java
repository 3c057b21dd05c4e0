/*
 * Uploads a face picture through FaceUploadApi and shows the progress and the returned UserFace on
 * the attached UploadStatusView. Two entry points, onFileUploaded and onFileChosen, build the same
 * Rx chain. Results are observed on the main thread. A submitting message is shown on subscribe
 * and hidden when the stream ends, and the subscription is tied to the view's lifecycle owner. A
 * returned UserFace is mapped by its picState to a success URL, a message or an empty error, and
 * failures show text from NetErrorHelper. Each callback reaches the view through ifViewAttached.
 */
package face;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.rxjava.rxlife.RxLife;

import api.FaceUploadApi;

import app.upload.FileUploadView;
import app.upload.UploadStatusView;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import java.io.File;

/**
 * <p>
 * 上传头像Presenter
 * </p>
 */
public class AvatarPresenter extends BasePresenter<UploadStatusView> implements FileUploadView {

    public AvatarPresenter(UploadStatusView view) {
        super(view);
    }

    /**
     * A null UserFace and any picState other than STATE_SUCCESS or STATE_FAILURE both end in an
     * empty upload error. STATE_SUCCESS passes the image URL to showUploadSuccess, and
     * STATE_FAILURE passes the same URL to showUploadMessage.
     */
    private void showFace(UserFace userFace) {
        if (userFace == null) {
            ifViewAttached(AvatarPresenter::showEmptyFace);
        } else {
            int picState = userFace.getPicState();
            // A null image URL is replaced before either view call, so the view never receives
            // null from this path.
            String faceUrl = userFace.getFaceImg() != null ? userFace.getFaceImg() : "";
            if (picState == UserFace.STATE_SUCCESS) {
                ifViewAttached(view -> showFaceUrl(faceUrl, view));
            } else if (picState == UserFace.STATE_FAILURE) {
                ifViewAttached(view -> showLocalFace(faceUrl, view));
            } else {
                ifViewAttached(AvatarPresenter::showDefaultFace);
            }
        }
    }

    private static void showEmptyFace(UploadStatusView view) {
        view.showUploadError("");
    }

    private static void showFaceUrl(String faceUrl, UploadStatusView view) {
        view.showUploadSuccess(faceUrl);
    }

    private static void showLocalFace(String localFace, UploadStatusView view) {
        view.showUploadMessage(localFace);
    }

    private static void showDefaultFace(UploadStatusView view) {
        view.showUploadError("");
    }

    private static void showErrorMessage(Throwable throwable, UploadStatusView view) {
        view.showUploadError(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onFaceError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showErrorMessage(throwable, view));
    }

    private static void showUploadingProgress(UploadStatusView view) {
        // The submitting text is resolved from the view's own context at the moment progress is
        // shown.
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onUploadStarted(io.reactivex.rxjava3.disposables.Disposable disposable) throws Throwable {
        ifViewAttached(AvatarPresenter::showUploadingProgress);
    }

    private void onUploadFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void onFaceLoaded(UserFace userFace) throws Throwable {
        showFace(userFace);
    }

    /**
     * Returns without uploading when no view is attached, because both the lifecycle owner and the
     * view come from getView. The type is passed to uploadFacePic unchanged.
     */
    @Override
    public void onFileUploaded(Integer type, File file) {
        if (!isViewAttached()) {
            return;
        }
        UploadStatusView view = getView();
        // observeOn places the success, error and finally handlers on the main thread. doFinally
        // hides the progress after either success or error.
        FaceUploadApi.uploadFacePic(view.getLifecycleOwner(), type, file)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::onUploadStarted)
            .doFinally(this::onUploadFinished)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe(this::onFaceLoaded, this::onFaceError);
    }

    private static void showFaceUploading(UploadStatusView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onFaceUploadStarted(io.reactivex.rxjava3.disposables.Disposable disposable) throws Throwable {
        ifViewAttached(AvatarPresenter::showFaceUploading);
    }

    private void onFaceUploadFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void onFaceUploaded(UserFace userFace) throws Throwable {
        showFace(userFace);
    }

    private static void showFaceError(Throwable throwable, UploadStatusView view) {
        view.showUploadError(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onFaceUploadError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showFaceError(throwable, view));
    }

    /**
     * Uploads through uploadPmFacePic, which takes no type. It uses its own set of handlers, and
     * these behave the same way as the onFileUploaded handlers.
     */
    @Override
    public void onFileChosen(File file) {
        if (!isViewAttached()) {
            return;
        }
        UploadStatusView view = getView();
        FaceUploadApi.uploadPmFacePic(view.getLifecycleOwner(), file)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::onFaceUploadStarted)
            .doFinally(this::onFaceUploadFinished)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe(this::onFaceUploaded, this::onFaceUploadError);
    }
}
