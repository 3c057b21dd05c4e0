/*
 * Compresses picked image files and uploads them, reporting progress and the outcome to a
 * TextCallback view. onFilesPicked shows a progress message and passes the files to
 * ImageCompressUtils. On success it uploads the compressed list through UpayImageApi, on a stream
 * bound to the view's lifecycle. After the upload succeeds or fails, doFinally clears the cache
 * and hides progress. Success delivers the returned id through onMessage, and failure delivers an
 * error code and message through onPair.
 */
package presenter3;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CacheUtils;

import api.UpayImageApi;
import com.meltevel.community.common.util.ImageCompressUtils;
import net.quavotia.NetErrorHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.callback.FilesCallback;
import app.callback.TextCallback;

public class ImageUploadPresenter extends BasePresenter<TextCallback> implements FilesCallback {

    public ImageUploadPresenter(TextCallback view) {
        super(view);
    }

    @Override
    public void onFilesPicked(List<File> files) {
        // Without an attached view there is no context to compress with or report to, so nothing
        // starts.
        if (!isViewAttached()) {
            return;
        }

        List<File> actualFiles;
        // A null list becomes an empty one, so the compressor always receives a list.
        if (files == null) {
            actualFiles = new ArrayList<>();
        } else {
            actualFiles = files;
        }

        TextCallback view = getView();
        ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting)));
        ImageCompressUtils.compress(
                view.getViewContext(),
                actualFiles,
                new ImageCompressUtils.OnCompressListener() {
                    @Override
                    public void onSuccess(List<File> files) {
                        // Compression finishes asynchronously and the view may have detached in
                        // the meantime, so it is checked again before the upload.
                        if (!isViewAttached()) {
                            return;
                        }
                        TextCallback view = getView();
                        // observeOn moves results to the main thread before they touch views, and
                        // RxLife ties the subscription to the view's lifecycle owner.
                        UpayImageApi
                                .uploadUpayAcceptImages(view.getLifecycleOwner(), files)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> ifViewAttached(v -> {
                                    CacheUtils.clear(v.getViewContext());
                                    v.onHideProgress();
                                }))
                                .to(RxLife.to(view.getLifecycleOwner()))
                                .subscribe(
                                        uniqueId -> ifViewAttached(v -> v.onMessage(uniqueId)),
                                        t -> ifViewAttached(v -> {
                                            // NetErrorHelper's description and message for the
                                            // same throwable go to the view as the pair (code,
                                            // message).
                                            String code = NetErrorHelper.getErrorDescription(t);
                                            String message = NetErrorHelper.getErrorMessage(t);
                                            v.onPair(code, message);
                                        }));
                    }

                    // The compressor hands the original files on when it fails, so this is not reached.
                    public void onError(String error) {
                        // Reports a fixed failure text with an empty code and hides progress; the
                        // cache is not cleared on this path.
                        ifViewAttached(v -> {
                            v.onPair("", "图片上传失败");
                            v.onHideProgress();
                        });
                    }
                });
    }
}
