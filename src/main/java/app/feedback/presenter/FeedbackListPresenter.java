/*
 * Loads one page of feedback records through FeedbackApi2 and forwards the result to the attached
 * list view. loadList binds the request to the view's lifecycle owner with RxLife, optionally
 * shows loading when the subscription starts, then hands either the list or a titled error to the
 * view. Each view call goes through ifViewAttached, so a view detached mid-request is skipped.
 */
package app.feedback.presenter;

import com.rxjava.rxlife.RxLife;

import api.FeedbackApi2;

import contract.PeFeedbackRecordView;
import contract.PeFeedbackRecordPresenter;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 反馈的逻辑处理器
 */
public class FeedbackListPresenter extends BasePresenter<PeFeedbackRecordView>
        implements PeFeedbackRecordPresenter {

    public FeedbackListPresenter(PeFeedbackRecordView listView) {
        super(listView);
    }

    @Override
    public void loadList(boolean showProgress, int pageNum, Integer pageSize) {
        // Without an attached view there is no lifecycle owner to scope the request, so nothing is
        // sent.
        if (!isViewAttached()) {
            return;
        }

        final PeFeedbackRecordView listView = getView();

        FeedbackApi2.getRegFeedBackPage(listView.getLifecycleOwner(), pageNum, pageSize)
                .doOnSubscribe(disposable -> loadListIfNeeded(showProgress, disposable))
                .to(RxLife.to(listView.getLifecycleOwner()))
                .subscribe(feedbacks -> {
                    onListLoaded(feedbacks);
                }, throwable -> {
                    onListError(throwable);
                });
    }



    private void loadListIfNeeded(boolean showProgress, Disposable disposable) throws Throwable {
        // Loading is only switched on here; nothing in this class hides it again, so showRecords
        // and showListError are where it ends.
        if (showProgress){
            ifViewAttached(PeFeedbackRecordView::showLoading);
        }
    }

    private void onListLoaded(List feedbacks) throws Throwable {
        ifViewAttached(v -> showList(feedbacks, v));
    }

    private static void showList(List feedbacks, PeFeedbackRecordView listView) {
        listView.showRecords(feedbacks);
    }

    private void onListError(Throwable e) throws Throwable {
        ifViewAttached(v -> showListError(e, v));
    }

    private static void showListError(Throwable e, PeFeedbackRecordView listView) {
        String errorTitle = NetErrorHelper.getErrorDescription(e);
        String errorMessage = NetErrorHelper.getErrorMessage(e);
        listView.showListError(errorTitle, errorMessage);
    }
}
