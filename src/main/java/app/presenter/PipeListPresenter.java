/*
 * Fetches the required form fields for an entrance as a single string and shows them as an array
 * of tags on an UploadView. showRoom wraps the request in acquiring-progress calls. onTagsParsed
 * splits the string on the pipe character before handing the pieces to showUploadedUrls. Failures
 * go to showUploadMessage.
 */
package app.presenter;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import api.BaseInfoApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.view3.RoomView;
import app.view3.UploadView;

public class PipeListPresenter extends BasePresenter<UploadView> implements RoomView {

    public PipeListPresenter(UploadView view) {
        super(view);
    }

    private void beginLoading(Disposable disposable) throws Throwable {
        ifViewAttached(PipeListPresenter::showLoading);
    }

    private void endLoading() throws Throwable {
        ifViewAttached(UploadView::onHideProgress);
    }

    private static void showLoading(UploadView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private static void showTags(String[] tags, UploadView view) {
        view.showUploadedUrls(tags);
    }

    private void onTagsParsed(String tagChain) throws Throwable {
        // The pipe is escaped because split takes a regex, and a bare "|" would split between
        // every character. Example: "a|b|c" gives three tags and "a|b|" gives two, since split
        // drops trailing empty strings. The empty check matters because "".split would return one
        // empty tag rather than none.
        String[] tags = StringUtils.isEmpty(tagChain) ? new String[]{} : tagChain.split("\\|");
        ifViewAttached(view -> showTags(tags, view));
    }

    private static void showTagError(Throwable throwable, UploadView view) {
        view.showUploadMessage(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onTagError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showTagError(throwable, view));
    }

    @Override
    public void showRoom(Long entranceId) {
        if (!isViewAttached()) return;
        UploadView view = getView();
        PipeListPresenter presenter = this;
        // The entrance id is the only request parameter. Progress is shown on subscribe and hidden
        // in doFinally whether the request succeeds or fails.
        BaseInfoApi.getFormRequiredFields(view.getLifecycleOwner(), entranceId)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(presenter::beginLoading)
                .doFinally(presenter::endLoading)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onTagsParsed, presenter::onTagError);
    }
}
