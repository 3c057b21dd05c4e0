package app.feedback.presenter;

import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;
import com.rxjava.rxlife.c_2;

import api.FeedbackApi2;

import feedbackcontract.FeedbackDetailView;
import feedbackcontract.IFeedbackDetailPresenter;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import rj.b;

/**
 * Loads one feedback entry by id and shows it on the detail view, or shows the network error
 * instead.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackDetailView>
    implements IFeedbackDetailPresenter {
    public FeedbackPresenter(FeedbackDetailView view) {
        super(view);
    }

    @Override
    public void loadFeedbackById(long id) {
        // Without an attached view there is no lifecycle owner to bind the request to, so no
        // request is made.
        if (!isViewAttached()) {
            return;
        }
        final FeedbackDetailView detailView = getView();
        // The lambda that takes the disposable switches the view to its loading state before any
        // result arrives.
        FeedbackApi2.getFeedBackById(detailView.getLifecycleOwner(), id)
                .e(disposable -> loadFeedback(disposable))
                .s(c_2.c(detailView.getLifecycleOwner()))
                .c(feedback -> {
                    // 处理反馈详情
                    onFeedbackLoaded(feedback);
                }, throwable -> {
                    // 显示失败消息
                    onFeedbackError(throwable);
                });
    }

    /**
     * Puts the view into its loading state. It is called with the request's disposable.
     */
    private void loadFeedback(b disposable) throws Throwable {
        runOnView(FeedbackDetailView::showLoadingState);
    }

    private void onFeedbackLoaded(PeFeedback feedback) throws Throwable {
        runOnView(v -> showFeedback(feedback, v));
    }

    private static void showFeedback(PeFeedback feedback, FeedbackDetailView detailView) {
        detailView.displayFeedback(feedback);
    }

    private void onFeedbackError(Throwable e) throws Throwable {
        runOnView(v -> showFeedbackError(e, v));
    }

    /**
     * Title and message both come from NetErrorHelper for the same throwable.
     */
    private static void showFeedbackError(Throwable e, FeedbackDetailView detailView) {
        String errorTitle = NetErrorHelper.getErrorDescription(e);
        String errorMessage = NetErrorHelper.getErrorMessage(e);
        detailView.displayLoadError(errorTitle, errorMessage);
    }
}
