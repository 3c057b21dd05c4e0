/*
 * Fetches a single feedback entry by id through FeedbackApi2 and shows it on the attached detail
 * view. Unlike the list presenter, loading is shown on every subscription, with no flag to skip
 * it. The request is bound to the view's lifecycle owner through RxLife, and each view call on
 * success or failure is wrapped in ifViewAttached so a detached view is skipped.
 */
package app.feedback.presenter;

import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;
import com.rxjava.rxlife.RxLife;

import api.FeedbackApi2;

import contract.PeFeedbackRecordDetailView;
import contract.PeFeedbackRecordDetailPresenter;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class FeedbackPresenter extends BasePresenter<PeFeedbackRecordDetailView>
    implements PeFeedbackRecordDetailPresenter {
    public FeedbackPresenter(PeFeedbackRecordDetailView view) {
        super(view);
    }

    @Override
    public void loadFeedbackById(long id) {
        // Returning early also avoids calling getView while no view is attached, since the
        // lifecycle owner comes from it.
        if (!isViewAttached()) {
            return;
        }
        final PeFeedbackRecordDetailView detailView = getView();
        FeedbackApi2.getFeedBackById(detailView.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> loadFeedback(disposable))
                .to(RxLife.to(detailView.getLifecycleOwner()))
                .subscribe(feedback -> {
                    // 处理反馈详情
                    onFeedbackLoaded(feedback);
                }, throwable -> {
                    // 显示失败消息
                    onFeedbackError(throwable);
                });
    }

    private void loadFeedback(Disposable disposable) throws Throwable {
        ifViewAttached(PeFeedbackRecordDetailView::showLoading);
    }

    private void onFeedbackLoaded(PeFeedback feedback) throws Throwable {
        ifViewAttached(v -> showFeedback(feedback, v));
    }

    private static void showFeedback(PeFeedback feedback, PeFeedbackRecordDetailView detailView) {
        detailView.showDetail(feedback);
    }

    private void onFeedbackError(Throwable e) throws Throwable {
        ifViewAttached(v -> showFeedbackError(e, v));
    }

    private static void showFeedbackError(Throwable e, PeFeedbackRecordDetailView detailView) {
        // The error's description becomes the title and its message the body, both taken from
        // NetErrorHelper.
        String errorTitle = NetErrorHelper.getErrorDescription(e);
        String errorMessage = NetErrorHelper.getErrorMessage(e);
        detailView.showDetailError(errorTitle, errorMessage);
    }
}
