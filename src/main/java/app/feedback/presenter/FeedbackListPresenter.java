package app.feedback.presenter;

import com.rxjava.rxlife.c_2;

import api.FeedbackApi2;

import feedbackcontract.FeedbackListView;
import feedbackcontract.IFeedbackListPresenter;

import java.util.List;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import rj.b;

/**
 * 反馈的逻辑处理器
 */
public class FeedbackListPresenter extends BasePresenter<FeedbackListView>
        implements IFeedbackListPresenter {

    /**
     * Loads feedback pages and shows them on the list view, or shows the network error instead.
     */
    public FeedbackListPresenter(FeedbackListView listView) {
        super(listView);
    }

    @Override
    public void loadList(boolean showProgress, int pageNum, Integer pageSize) {
        // Returns without making a request when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        final FeedbackListView listView = getView();

        FeedbackApi2.getRegFeedBackPage(listView.getLifecycleOwner(), pageNum, pageSize)
                .e(disposable -> loadListIfNeeded(showProgress, disposable))
                .s(c_2.c(listView.getLifecycleOwner()))
                .c(feedbacks -> {
                    onListLoaded(feedbacks);
                }, throwable -> {
                    onListError(throwable);
                });
    }



    private void loadListIfNeeded(boolean showProgress, b disposable) throws Throwable {
        if (showProgress){
            runOnView(FeedbackListView::showLoadingState);
        }
    }

    /**
     * The raw List is passed to the view unchanged.
     */
    private void onListLoaded(List feedbacks) throws Throwable {
        runOnView(v -> showList(feedbacks, v));
    }

    private static void showList(List feedbacks, FeedbackListView listView) {
        listView.displayList(feedbacks);
    }

    private void onListError(Throwable e) throws Throwable {
        runOnView(v -> showListError(e, v));
    }

    /**
     * Title and message both come from NetErrorHelper for the same throwable.
     */
    private static void showListError(Throwable e, FeedbackListView listView) {
        String errorTitle = NetErrorHelper.getErrorDescription(e);
        String errorMessage = NetErrorHelper.getErrorMessage(e);
        listView.displayLoadError(errorTitle, errorMessage);
    }
}
