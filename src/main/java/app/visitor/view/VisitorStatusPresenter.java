package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Both methods take a boxed Long id and an int status whose values this interface does not define.
 */
public interface VisitorStatusPresenter extends Destroyable {

    /**
     * 功能描述：确认/取消 (通过/拒绝) 访客
     *
     * @param id 访客id
     * @param status 状态
     */
    void updateStatus(Long id, int status);

    /**
     * 功能描述：访客/预约取消
     *
     * @param id 访客id
     * @param status 状态
     */
    void cancelVisitor(Long id, int status);
}
