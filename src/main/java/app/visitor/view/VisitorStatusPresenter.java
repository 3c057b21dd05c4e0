package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Both methods take a boxed Long punitId and an int visitor auth id.
 */
public interface VisitorStatusPresenter extends Destroyable {

    /**
     * 功能描述：作废访客记录
     *
     * @param punitId
     * @param authId 访客id
     */
    void invalidateVisitorAuth(Long punitId, int authId);

    /**
     * 功能描述：获取访客记录
     *
     * @param punitId
     * @param authId 访客id
     */
    void loadVisitorRecord(Long punitId, int authId);
}
