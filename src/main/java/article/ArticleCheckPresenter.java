/*
 * Drives the article review screen. queryArticle loads one article's data, and submitArticle sends
 * an approve or reject decision. loadGuards and loadPunits fill two pick lists, and
 * updateCurrentPunit reports a punit choice with no feedback. Each request is bound to the view's
 * lifecycle owner through RxLife and reports back through ifViewAttached, with static helpers
 * making the actual view calls. Only submitArticle switches to the main thread and shows a
 * blocking progress dialog; queryArticle signals onArticleLoading and onArticleLoaded around its
 * fetch instead.
 */
package article;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.article.ArticleType;
import com.eltenor.tenement.base.bean.entity.article.ArticleDataBean;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ArticleApi;
import api.FentaToApi;
import app.user.UserManager;
import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import articlecontract.ArticleCheckContract;
import articlecontract.ArticleCheckView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ArticleCheckPresenter extends BasePresenter<ArticleCheckView> implements ArticleCheckContract {
    public ArticleCheckPresenter(ArticleCheckView view) {
        super(view);
    }

    private static void showFetchError(Throwable throwable, ArticleCheckView view) {
        view.onArticleError(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showFetchError(throwable, v));
    }

    /**
     * Raw List: whatever FentaToApi.getFentaTo emits is passed to setGuards without conversion.
     */
    private static void showItems(List items, ArticleCheckView view) {
        view.setGuards(items);
    }

    private void onItemsLoaded(List items) throws Throwable {
        ifViewAttached(v -> showItems(items, v));
    }

    private static void showApproveError(Throwable throwable, ArticleCheckView view) {
        // Guard and punit errors pass both description and message, while fetch and submit
        // errors pass only the message.
        view.onGuardsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onApproveError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showApproveError(throwable, v));
    }

    private static void showPendingItems(List items, ArticleCheckView view) {
        view.setPunits(items);
    }

    private void onPendingLoaded(List items) throws Throwable {
        ifViewAttached(v -> showPendingItems(items, v));
    }

    private static void showPendingError(Throwable throwable, ArticleCheckView view) {
        view.onPunitsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onPendingError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showPendingError(throwable, v));
    }

    /**
     * Used by updateCurrentPunit, whose result and failure are both discarded, so the view never
     * learns whether that update succeeded.
     */
    private static void ignoreSuccess(String pageId) throws Throwable {
        // The result is not used.
    }

    private static void ignoreError(Throwable throwable) throws Throwable {
        // Errors are ignored.
    }

    @Override
    public void queryArticle(Long pdtid, String channel) {
        if (!isViewAttached()) {
            return;
        }
        // The user is only checked, not read; with no user no request is made and the view gets no
        // callback at all.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        ArticleCheckView view = getView();
        // onQueryStarted tells the view loading began; success delivers the data and then
        // onArticleLoaded, while failure goes to onFetchError with the message only.
        ArticleApi.getItemsReleaseById(view.getLifecycleOwner(), pdtid, channel)
                .doOnSubscribe(this::onQueryStarted)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onArticleLoaded, this::onFetchError);
    }

    @Override
    public void updateCurrentPunit(Long pmuid) {
        if (!isViewAttached()) {
            return;
        }
        ArticleCheckView view = getView();
        // Fire-and-forget: no user check, no progress, and both outcomes are swallowed by
        // ignoreSuccess and ignoreError.
        FentaToApi.updateCurPunit(view.getLifecycleOwner(), pmuid)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(v -> ignoreSuccess(v), e -> ignoreError(e));
    }

    @Override
    public void loadPunits() {
        if (!isViewAttached()) {
            return;
        }
        ArticleCheckView view = getView();
        // The punit list is requested with a null argument; failures carry both description and
        // message to onPunitsError.
        FentaToApi.getPunitsByPmuid(view.getLifecycleOwner(), null)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onPendingLoaded, this::onPendingError);
    }

    @Override
    public void submitArticle(ArticleType articleType, boolean checkResult, String pdtid, String remark) {
        // A null type is rejected up front because it selects the endpoint below and is echoed
        // back in the success and error callbacks.
        if (!isViewAttached() || articleType == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        ArticleCheckView view = getView();
        Long pmuid = user.getPunitId();
        Observable<String> request;
        // Release goes to confirmItemsRelease, and every other ArticleType value goes to
        // checkItemsRelease; both receive the same pmuid, pdtid, checkResult and remark.
        if (articleType == ArticleType.Release) {
            request = ArticleApi.confirmItemsRelease(view.getLifecycleOwner(), pmuid, pdtid, checkResult, remark);
        } else {
            request = ArticleApi.checkItemsRelease(view.getLifecycleOwner(), pmuid, pdtid, checkResult, remark);
        }
        // type and checkResult are captured in the lambdas so the view can tell which decision a
        // callback refers to; doFinally hides the submitting dialog after success, error or
        // disposal.
        request.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubmitStarted)
                .doFinally(this::onSubmitFinished)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(v -> onCheckSuccess(articleType, checkResult, v), e -> onSubmitError(articleType, checkResult, e));
    }

    @Override
    public void loadGuards() {
        if (!isViewAttached()) {
            return;
        }
        ArticleCheckView view = getView();
        FentaToApi.getFentaTo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onItemsLoaded, this::onApproveError);
    }

    private static void showSubmitError(ArticleType type, boolean pass, Throwable throwable, ArticleCheckView view) {
        view.onSubmitError(type, pass, NetErrorHelper.getErrorMessage(throwable));
    }

    private void onSubmitError(ArticleType type, boolean pass, Throwable throwable) throws Throwable {
        ifViewAttached(v -> showSubmitError(type, pass, throwable, v));
    }

    private static void showSubmitting(ArticleCheckView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onSubmitStarted(Disposable disposable) throws Throwable {
        ifViewAttached(ArticleCheckPresenter::showSubmitting);
    }

    private void onSubmitFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * The server's response string is not shown; on success the view always receives this fixed
     * completion text.
     */
    private static void showCheckSuccess(ArticleType type, boolean checkResult, ArticleCheckView view) {
        view.onSubmitSuccess(type, checkResult, "已完成审核");
    }

    private void onCheckSuccess(ArticleType type, boolean checkResult, String result) throws Throwable {
        ifViewAttached(v -> showCheckSuccess(type, checkResult, v));
    }

    private void onQueryStarted(Disposable disposable) throws Throwable {
        ifViewAttached(ArticleCheckView::onArticleLoading);
    }

    private static void showArticleData(ArticleDataBean articleData, ArticleCheckView view) {
        view.setArticleData(articleData);
    }

    /**
     * Data is set before the loaded signal, so the view can rely on it when handling
     * onArticleLoaded.
     */
    private void onArticleLoaded(ArticleDataBean articleData) throws Throwable {
        ifViewAttached(v -> showArticleData(articleData, v));
        ifViewAttached(ArticleCheckView::onArticleLoaded);
    }
}
