/*
 * Loads the backlog article list and the backlog counts for a BacklogView and pushes results,
 * progress and errors back to it. loadBacklogs fetches articles for the current user's punit and
 * node, narrows them in filterByPermission by the account's release and check permissions (using
 * filterByNodes), and hands the result to setArticles. loadBacklogCount fetches state values by
 * backlog type, then calls setBacklogs and onBacklogFinish. Both requests are bound to the view's
 * lifecycle owner through RxLife, and each view call goes through ifViewAttached with a static
 * helper that receives the view.
 */
package article;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.article.ArticleCurNode;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ArticleApi;
import app.account.AccountConfigHolder;
import app.user.UserManager;
import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import articlecontract.BacklogContract;
import articlecontract.BacklogView;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArticleBacklogPresenter extends BasePresenter<BacklogView> implements BacklogContract {
    public ArticleBacklogPresenter(BacklogView view) {
        super(view);
    }

    /**
     * 根据权限过滤文章列表：无权限时清空，仅有发布权限时保留发布节点文章，仅有审核权限时保留审核节点文章
     *
     * @param source 原始文章列表
     * @return 过滤后的文章列表
     */
    private List<Article> filterByPermission(List<Article> source) {
        boolean releasePermission = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.Article_Release);
        boolean checkPermission = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.Article_Check);
        // With neither permission the caller's list is emptied in place and the same instance is
        // returned, so whoever passed it in also sees it cleared.
        if (!releasePermission && !checkPermission) {
            source.clear();
        } else if (releasePermission && !checkPermission) {
            // 仅发布权限
            source = filterByNodes(source, ArticleCurNode.Release);
        } else if (!releasePermission && checkPermission) {
            // 仅审核权限
            source = filterByNodes(source, ArticleCurNode.HouseHoldCheck, ArticleCurNode.PropertyCheck);
        }
        // When both permissions are held no branch matches, so the input list comes back unchanged
        // and unfiltered.
        return source;
    }

    /**
     * 根据节点过滤文章列表
     */
    private List<Article> filterByNodes(List<Article> source, ArticleCurNode... nodes) {
        // Null or empty input yields a fresh empty list rather than the argument, and the normal
        // path also builds a new list, so this method never returns its input.
        if (source == null || source.isEmpty()) {
            return new ArrayList<>();
        }
        List<Article> result = new ArrayList<>();
        // Node enums are reduced to their integer getVal codes so each article's getCurNode can be
        // matched by set lookup; HouseHoldCheck and PropertyCheck give a two-entry set, and an
        // article is kept only if its current node equals one of them, in source order.
        Set<Integer> nodeValues = new HashSet<>();
        for (ArticleCurNode node : nodes) {
            nodeValues.add(node.getVal());
        }
        for (Article article : source) {
            if (nodeValues.contains(article.getCurNode())) {
                result.add(article);
            }
        }
        return result;
    }

    private static void showError(Throwable throwable, BacklogView view) {
        view.onArticlesError(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showError(throwable, v));
    }

    private static void showLoading(BacklogView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The disposable is unused. The same show flag is checked in onLoadFinished, so a hide is sent
     * only when a show was.
     */
    private void onLoadStarted(boolean show, Disposable disposable) throws Throwable {
        if (show) {
            ifViewAttached(ArticleBacklogPresenter::showLoading);
        }
    }

    private void onLoadFinished(boolean show) throws Throwable {
        if (show) {
            ifViewAttached(BaseView::onHideProgress);
        }
    }

    private static void showArticles(List<Article> articles, BacklogView view) {
        view.setArticles(articles);
    }

    private void onArticlesLoaded(List<Article> articles) throws Throwable {
        // A null payload is replaced with an empty list so filterByPermission, which may call
        // clear on its input, never receives null and the view still gets setArticles.
        if (articles == null) {
            articles = new ArrayList<>();
        }
        // The filtered list is held in a new local so the lambda below captures an effectively
        // final value.
        List<Article> list = filterByPermission(articles);
        ifViewAttached(v -> showArticles(list, v));
    }

    private void onBacklogStarted(Disposable disposable) throws Throwable {
        ifViewAttached(BacklogView::onBacklogStart);
    }

    private static void showBacklogs(List<BacklogValue> values, BacklogView view) {
        view.setBacklogs(values);
    }

    /**
     * Values are delivered before the finish signal, so the view already has the new counts when
     * it handles onBacklogFinish.
     */
    private void onBacklogsLoaded(List<BacklogValue> list) throws Throwable {
        ifViewAttached(v -> showBacklogs(list, v));
        ifViewAttached(BacklogView::onBacklogFinish);
    }

    private static void showBacklogError(Throwable throwable, BacklogView view) {
        view.onBacklogError(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onBacklogError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showBacklogError(throwable, v));
    }

    @Override
    public void loadBacklogs(BacklogValue value, boolean showLoading, int curNode) {
        // Without an attached view or a current user the call returns silently, with no progress
        // or error callback.
        if (!isViewAttached()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        BacklogView view = getView();
        Long pmuid = user.getPunitId();
        // A null value is sent as id -1 instead of being dereferenced; pmuid comes from the
        // current user's punit.
        int valueId = value != null ? value.getId() : -1;
        // Results move to the Android main thread before the callbacks touch the view; doFinally
        // runs after success, error or disposal, so progress shown on subscribe is hidden on every
        // exit when showLoading is true.
        ArticleApi.getItemsReleaseAll(view.getLifecycleOwner(), pmuid, curNode, valueId)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onLoadStarted(showLoading, disposable))
                .doFinally(() -> onLoadFinished(showLoading))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onArticlesLoaded, this::onLoadError);
    }

    @Override
    public void loadBacklogCount(BacklogType type) {
        if (!isViewAttached()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        BacklogView view = getView();
        // The type's getVal code selects which counts are fetched. With no doFinally here,
        // onBacklogFinish comes only from the success path; on failure the view gets
        // onBacklogError alone.
        ArticleApi.getBacklogStateList(view.getLifecycleOwner(), type.getVal())
                .doOnSubscribe(this::onBacklogStarted)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onBacklogsLoaded, this::onBacklogError);
    }
}
