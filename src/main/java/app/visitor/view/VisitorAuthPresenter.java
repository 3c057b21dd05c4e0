/*
 * Removes a visitor authorizer by boxed id, or adds or edits one in a single save call. The save
 * call carries address, name, score, entity id, an optional content code, a picture flag and a
 * list of AuthBean entries.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;

import java.util.List;

public interface VisitorAuthPresenter extends Destroyable {

    /**
     * 功能描述：删除访客认证人
     *
     * @param id 用户id
     */
    void removeAuth(Long id);

    /**
     * 功能描述：新增/编辑访客认证人
     */
    void saveAuth(Long id,
                         int visitorId,
                         String address,
                         String visitorName,
                         long visitorScore,
                         String visitorEntityId,
                         Integer visitorContent,
                         boolean showPictures,
                         List<AuthBean> fullname);

}
