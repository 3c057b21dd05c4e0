/*
 * Loads backlog items of a given BacklogType. It also handles a single backlog item, passing the
 * item's validity flag, current state, visitor name and backlog id along with the value.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;

public interface BacklogPresenter extends Destroyable {

    void loadBacklogs(BacklogType patrol);


    /**
     * 功能描述：处理待办
     */
    void handleBacklog(BacklogValue backlogValue,
                       boolean isValid,
                       int currentState,
                       String visitorName,
                       String backlogId);
}
