/*
 * Wraps the item-release endpoints and a state-list lookup as static methods. Each one builds a
 * single ApiClient request and returns an Observable of the parsed result. Every method chains
 * create with an endpoint name, a config, its parameters, and then parse for one object or
 * parseList for a list. All but getBacklogStateList use DefaultRequestConfig; that one uses
 * CommonHeaderProvider. checkItemsRelease and confirmItemsRelease add the same five parameters and
 * differ only in the endpoint name.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.article.ArticleDataBean;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import config.DefaultRequestConfig;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class ArticleApi {

    /**
     * result is sent as 1 when true and 2 when false, and remark goes under the key note; for
     * example result=false with remark "ok" sends result=2 and note=ok.
     */
    public static Observable<String> checkItemsRelease(LifecycleOwner owner, Long punitId, String irId, boolean result, String remark) {
        return ApiClient.create("checkItemsRelease")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("irId", irId)
                .add("result", result ? 1 : 2)
                .add("note", remark)
                .parse(String.class);
    }

    /**
     * A status of -1 makes the addIf condition false, so -1 is the value that leaves the filter
     * out. Here the filter key is curCheckResult, whereas getItemsReleaseList sends status.
     */
    public static Observable<List<Article>> getItemsReleaseAll(LifecycleOwner owner, Long punitId, int page, int status) {
        return ApiClient.create("getItemsReleaseAll")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("page", page)
                .addIf("curCheckResult", status, status != -1)
                .parseList(Article.class);
    }

    public static Observable<ArticleDataBean> getItemsReleaseById(LifecycleOwner owner, Long punitId, String irId) {
        return ApiClient.create("getItemsReleaseById")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("irId", irId)
                .parse(ArticleDataBean.class);
    }

    /**
     * status follows the same -1 rule as getItemsReleaseAll, and keyword's condition is false
     * whenever StringUtils.isEmpty reports it empty; page and punitId are always added.
     */
    public static Observable<List<Article>> getItemsReleaseList(LifecycleOwner owner, Long punitId, int page, int status, String keyword) {
        return ApiClient.create("getItemsReleaseList")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("page", page)
                .addIf("status", status, status != -1)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(Article.class);
    }

    public static Observable<List<BacklogValue>> getBacklogStateList(LifecycleOwner owner, int type) {
        return ApiClient.create("getStateListByType")
                .config(new CommonHeaderProvider())
                .add("type", type)
                .parseList(BacklogValue.class);
    }

    /**
     * Same parameters and 1/2 encoding of result as checkItemsRelease, but sent to the
     * releaseConfirmNew endpoint.
     */
    public static Observable<String> confirmItemsRelease(LifecycleOwner owner, Long punitId, String irId, boolean result, String remark) {
        return ApiClient.create("releaseConfirmNew")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("irId", irId)
                .add("result", result ? 1 : 2)
                .add("note", remark)
                .parse(String.class);
    }
}
