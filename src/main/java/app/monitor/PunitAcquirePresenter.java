/*
 * Fetches the video list for the current user's punit and a status id, and hands it to a
 * VideoListView. onSetResult needs both an attached view and a user. The request delivers results
 * on the main thread and is tied to the view's lifecycle owner. It sends the list to
 * onVideosLoaded or the error message to onError. The showLoading flag decides whether acquiring
 * progress is shown on subscription and hidden when the request ends.
 */
package app.monitor;

import api.MonitoringApi;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import net.quavotia.NetErrorHelper;

import java.util.List;

import ui.monitoring.PowerControlView;
import ui.monitoring.VideoListView;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

import app.user.UserManager;

public class PunitAcquirePresenter
        extends BasePresenter<VideoListView>
        implements PowerControlView {

    public PunitAcquirePresenter(VideoListView view) {
        super(view);
    }

    private static void showAcquireError(Throwable t, VideoListView view) {
        view.onError(NetErrorHelper.getErrorMessage(t));
    }

    private static void showAcquired(List punits, VideoListView view) {
        view.onVideosLoaded(punits);
    }

    private static void showAcquiringProgress(VideoListView view) {
        String description = view.getViewContext().getString(R.string.load_acquiring);
        view.onShowProgress(description);
    }

    /**
     * Show and hide test the same captured flag, so progress is hidden only when it was shown.
     */
    private void onAcquireStart(boolean showLoading, Disposable d)
            throws Throwable {

        //显示加载中
        if (showLoading) {
            ifViewAttached(PunitAcquirePresenter::showAcquiringProgress);
        }
    }

    private void onAcquireEnd(boolean showLoading)
            throws Throwable {

        //隐藏加载中
        if (showLoading) {
            ifViewAttached(VideoListView::onHideProgress);
        }

    }

    private void onAcquireSuccess(List punits)
            throws Throwable {

        ifViewAttached(view -> showAcquired(punits, view));
    }

    private void onAcquireError(Throwable t)
            throws Throwable {

        ifViewAttached(view -> showAcquireError(t, view));
    }

    @Override
    public void onSetResult(int statusId, boolean showLoading) {
        //获取当前选择的punitId
        User user = UserManager.getInstance().getUser();
        // The user is read before the view check; if either is missing, the call ends with no
        // request.
        if (!isViewAttached() || user == null) {
            // -- 需要punitId，用户为空时不请求
            return;
        }

        // The request below passes the user's punit id and statusId with a null category.
        VideoListView view = getView();

        //根据showLoading决定是否显示加载中
        MonitoringApi
                .getVideoList(view.getLifecycleOwner(), user.getPunitId(), statusId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onAcquireStart(showLoading, d))
                .doFinally(() -> onAcquireEnd(showLoading))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onAcquireSuccess, this::onAcquireError);
    }
}
