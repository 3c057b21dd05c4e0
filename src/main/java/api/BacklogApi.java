/*
 * Provides two lookups through ApiClient, both configured with CommonHeaderProvider: one fetches
 * state values for a numeric type, and the other searches tasks by keyword. ArticleApi and
 * VisitorApi call the same getStateListByType endpoint with the same type parameter.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.backlog.BacklogSearchResult;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class BacklogApi {
    public static Observable<List<BacklogValue>> getStateListByType(LifecycleOwner owner, int type) {
        return ApiClient.create("getStateListByType")
                .config(new CommonHeaderProvider())
                .add("type", type)
                .parseList(BacklogValue.class);
    }

    public static Observable<BacklogSearchResult> searchBacklog(LifecycleOwner owner, String keyword) {
        // The keyword's addIf condition is false when StringUtils.isEmpty reports it empty, and
        // the request is still built in that case.
        return ApiClient.create("searchTasksByKeyword")
                .config(new CommonHeaderProvider())
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parse(BacklogSearchResult.class);
    }
}
