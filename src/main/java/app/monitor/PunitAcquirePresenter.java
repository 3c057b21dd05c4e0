package app.monitor;

import api.MonitoringApi;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.c_2;

import net.quavotia.NetErrorHelper;

import java.util.List;

import ui.monitoring.PowerControlView;
import ui.monitoring.VideoListView;
import mvp.BasePresenter;

import rj.b;

import app.user.UserManager;

/**
 * Presenter that loads the video list for the user's punit, with optional progress.
 */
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
     * showLoading controls both showing and hiding, so the progress this request shows is always
     * hidden again by it.
     */
    private void onAcquireStart(boolean showLoading, b d)
            throws Throwable {

        //显示加载中
        if (showLoading) {
            withView(PunitAcquirePresenter::showAcquiringProgress);
        }
    }

    private void onAcquireEnd(boolean showLoading)
            throws Throwable {

        //隐藏加载中
        if (showLoading) {
            withView(VideoListView::onHideProgress);
        }

    }

    private void onAcquireSuccess(List punits)
            throws Throwable {

        withView(view -> showAcquired(punits, view));
    }

    private void onAcquireError(Throwable t)
            throws Throwable {

        withView(view -> showAcquireError(t, view));
    }

    /**
     * Uses the same guard as the list presenter. category is always sent as null here.
     */
    @Override
    public void onSetResult(int statusId, boolean showLoading) {
        //获取当前选择的punitId
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            // -- 需要punitId，用户为空时不请求
            return;
        }

        VideoListView view = getView();

        //根据showLoading决定是否显示加载中
        MonitoringApi
                .getVideoList(view.getLifecycleOwner(), user.getPunitId(), statusId, null)
                .k(pj.b.c())
                .e(d -> onAcquireStart(showLoading, d))
                .c(() -> onAcquireEnd(showLoading))
                .s(c_2.c(view.getLifecycleOwner()))
                .c(this::onAcquireSuccess, this::onAcquireError);
    }
}
