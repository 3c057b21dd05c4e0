/*
 * Fetches backlog entries and visitor authorization records through the API classes and passes the
 * results to a VisitorRecordListView. Each public method first checks for an attached view and a
 * current user. It then builds a request bound to the view's lifecycle owner with RxLife, so the
 * subscription ends with that owner. Subscribe, result, error and finally events each go through a
 * private dispatch method that re-checks attachment with ifViewAttached before touching the view.
 * Errors become text through NetErrorHelper.
 */
package app.backlog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.BacklogApi;
import api.VisitorApi;

import app.user.UserManager;
import app.visitor.view.VisitorRecordListView;

import net.quavotia.NetErrorHelper;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The interface is named by its full package path because it shares this class's simple name, so
 * it cannot be imported here.
 */
public class BacklogPresenter extends BasePresenter<VisitorRecordListView>
    implements app.visitor.view.BacklogPresenter {
    public BacklogPresenter(VisitorRecordListView view) {
        super(view);
    }


    /**
     * Returns early, without telling the view, when no view is attached, when type is
     * null or when there is no current user. The request is bound to the view's lifecycle owner.
     */
    @Override
    public void loadBacklogs(final BacklogType type) {
        if (!isViewAttached()) {
            return;
        }
        if (type == null) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        final VisitorRecordListView view = getView();
        // The loading dialog appears on subscription, before the API answers; results go to
        // dispatchMoreList and failures to dispatchMoreError.
        BacklogApi.getStateListByType(view.getLifecycleOwner(), type.getVal())
            .doOnSubscribe((f) -> dispatchSuccess(f))
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe((records) -> dispatchMoreList(records), (e) -> dispatchMoreError(e));
    }

    private void dispatchSuccess(Disposable d) throws Throwable {
        ifViewAttached((v) -> v.showLoadingDialog());
    }

    /**
     * Passes the records to the view first and then hides the empty state, in two separate
     * ifViewAttached calls.
     */
    private void dispatchMoreList(List<BacklogValue> records) throws Throwable {
        ifViewAttached((v) -> showMoreList(records, v));
        ifViewAttached((v) -> v.hideEmpty());
    }

    private static void showMoreList(List<BacklogValue> records, VisitorRecordListView view) {
        view.showBacklogs(records);
    }

    /**
     * Error path of loadBacklogs, shown through showAccessError; the handleBacklog path reports
     * through showRecordError instead.
     */
    private void dispatchMoreError(Throwable error) throws Throwable {
        ifViewAttached((v) -> showMoreError(error, v));
    }

    private static void showMoreError(Throwable e, VisitorRecordListView view) {
        String message = NetErrorHelper.getErrorMessage(e);
        view.showAccessError(message);
    }


    @Override
    public void handleBacklog(final BacklogValue v, final boolean refresh, int status, String acceptedBy, String keyword) {
        if (!isViewAttached()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        final VisitorRecordListView view = getView();
        // Without a backlog value the request is sent with id -1.
        int id = -1;
        if (v != null) {
            id = v.getId();
        }
        // The user's punit id is sent with the request, and results are observed on the main
        // thread. With refresh true, subscribing shows the empty-records state and the finally
        // step hides the refresh indicator. With refresh false the view gets only the list or the
        // error.
        VisitorApi.getVisitorAuthList(view.getLifecycleOwner(), user.getPunitId(), id, acceptedBy, keyword, status)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((d) -> dispatchFinish(refresh, d)).doFinally(() -> dispatchStart(refresh))
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe((list) -> dispatchList(list), (e) -> dispatchError(e));
    }

    private void dispatchError(Throwable e) throws Throwable {
        ifViewAttached((v) -> showError(e, v));
    }

    private static void showError(Throwable e, VisitorRecordListView view) {
        String message = NetErrorHelper.getErrorMessage(e);
        view.showRecordError(message);
    }

    private void dispatchList(List list) throws Throwable {
        ifViewAttached((v) -> showList(list, v));
    }

    private static void showList(List list, VisitorRecordListView view) {
        view.showRecords(list);
    }

    /**
     * Runs from doOnSubscribe, before any result arrives; isFirstPage carries handleBacklog's
     * refresh flag.
     */
    private void dispatchFinish(boolean isFirstPage, Disposable d) throws Throwable {
        if (isFirstPage) {
            ifViewAttached((v) -> v.showEmptyRecords());
        }
    }

    /**
     * Runs from doFinally, so it runs alike after success, error or disposal.
     */
    private void dispatchStart(boolean isFirstPage) throws Throwable {
        if (isFirstPage) {
            ifViewAttached((v) -> v.hideRefresh());
        }
    }

}
