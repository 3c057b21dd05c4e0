/*
 * Loads the feedback list for a chosen item and shows it in the attached FeedbackListView.
 * setItemChecked starts the request, results are delivered on the main thread, and RxLife ties the
 * subscription to the view's lifecycle owner. Each view update goes through ifViewAttached, so a
 * result that arrives after the view detaches is dropped.
 */
package presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.FeedbackApi;

import app.feedback.view.FeedbackListView;
import app.feedback.view.ToggleView;

import java.util.List;

import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class AcquirePresenter extends BasePresenter<FeedbackListView> implements ToggleView {


    public AcquirePresenter(FeedbackListView view) {
        super(view);
    }


    @Override
    public void setItemChecked(boolean checked, int checkedId) {
        // With no view attached there is no lifecycle owner to bind to, so nothing is requested.
        if (!isViewAttached()) {
            return;
        }

        BaseView view = getView();
        // checked only controls the progress indicator; the list is fetched for checkedId either
        // way. doOnSubscribe shows the progress and doFinally hides it, so it closes after
        // success, error or disposal.
        FeedbackApi.getFeedbackList(view.getLifecycleOwner(), checkedId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> showProgressIf(checked, d))
            .doFinally(() -> hideProgressIf(checked))
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe(list -> displayList(list), e -> handleError(e));
    }


    private void showProgressIf(boolean checked, Disposable disposable) throws Throwable {
        if (checked) {
            ifViewAttached(view -> showAcquiringProgress(view));
        }
    }


    private void hideProgressIf(boolean checked) throws Throwable{
        if (checked) {
            ifViewAttached(view -> view.onHideProgress());
        }
    }


    private void displayList(List list) throws Throwable {
        ifViewAttached(view -> showList(list, view));
    }


    private void handleError(Throwable error) throws Throwable {
        ifViewAttached(view -> showError(error, view));
    }


    private static void showAcquiringProgress(FeedbackListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }


    private static void showList(List list, FeedbackListView listView) {
        listView.showFeedbackList(list);
    }


    private static void showError(Throwable error, FeedbackListView view) {
        // Passes NetErrorHelper's description and message for the error to the reply dialog.
        view.showReplyDialog(NetErrorHelper.getErrorDescription(error),
            NetErrorHelper.getErrorMessage(error));
    }
}
