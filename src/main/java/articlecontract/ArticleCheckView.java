/*
 * Callbacks that the goods-release detail screen receives: the release itself, the account's
 * projects, the current project's door channels, and the outcome of a submit, each paired with an
 * error callback.
 */
package articlecontract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.article.ArticleType;
import com.eltenor.tenement.base.bean.entity.article.ArticleDataBean;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.Punit;

import java.util.List;

/** A goods release's detail (ArticleDetailActivity). */
public interface ArticleCheckView extends BaseView {

    void onArticleLoading();

    void setArticleData(ArticleDataBean articleData);

    void onArticleLoaded();

    void onArticleError(String msg);

    void setPunits(List<Punit> punits);

    /**
     * The project and door-channel errors carry a description and a message, while the release
     * error carries only a message.
     */
    void onPunitsError(String description, String msg);

    void setGuards(List<Guard> guards);

    void onGuardsError(String description, String msg);

    /**
     * Both submit callbacks take the ArticleType and check result that submitArticle also takes,
     * so one handler can tell which kind of check finished.
     */
    void onSubmitSuccess(ArticleType type, boolean checkResult, String msg);

    void onSubmitError(ArticleType type, boolean checkResult, String msg);
}
