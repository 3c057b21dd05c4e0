package articlecontract;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.em.article.ArticleType;

/** A goods release's detail, check and release (ArticleDetailActivity, article.ArticleCheckPresenter). */
public interface ArticleCheckContract extends Destroyable {

    void queryArticle(Long punitId, String irId);

    /** Makes the project the account's current one on the server. */
    void updateCurrentPunit(Long punitId);

    /** The account's projects. */
    void loadPunits();

    void submitArticle(ArticleType articleType, boolean checkResult, String irId, String remark);

    /** The door channels of the current project. */
    void loadGuards();
}
