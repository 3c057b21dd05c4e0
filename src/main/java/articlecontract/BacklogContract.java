package articlecontract;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;

/** The goods-release list (ArticleListActivity, article.ArticleBacklogPresenter). */
public interface BacklogContract extends Destroyable {

    /** The releases of the chosen state tab, page by page. */
    void loadBacklogs(BacklogValue value, boolean showLoading, int curNode);

    /** The state tabs of the backlog type. */
    void loadBacklogCount(BacklogType type);
}
