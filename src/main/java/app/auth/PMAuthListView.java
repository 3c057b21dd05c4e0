/*
 * View contract that shows a list of PMAuth entries or an error description.
 */
package app.auth;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;

import java.util.List;

public interface PMAuthListView extends BaseView {

    void showPMAuthList(List<PMAuth> authList);

    void showPMAuthError(String description);

}
