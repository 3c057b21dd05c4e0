/*
 * Callbacks of the goods-release list screen: a page of releases and the state tabs, each with its
 * own error callback; the tab load also has start and finish callbacks.
 */
package articlecontract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;

import java.util.List;

/** The goods-release list (ArticleListActivity). */
public interface BacklogView extends BaseView {

    void setArticles(List<Article> articles);

    void onArticlesError(String msg);

    void onBacklogStart();

    void setBacklogs(List<BacklogValue> values);

    void onBacklogFinish();

    void onBacklogError(String msg);
}
