/*
 * View contract for PMAuth screens: a loading state, the entry list, an error description, or a
 * result message.
 */
package app.auth;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;

import java.util.List;

public interface PMAuthView extends BaseView {

    void showAuthLoading();

    void showAuthList(List<PMAuth> authList);

    void showAuthError(String description);

    void showAuthMessage(String result);

}
