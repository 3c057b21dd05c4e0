package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 结果回调接口，提供结果选择和通知方法。
 */
public interface OutcomeCallback extends Destroyable {
    void listPatrolPoints(int page, String keyword, boolean showProgress);
    /**
     * id is a boxed Integer, while page in listPatrolPoints is primitive.
     */
    void deletePatrolPoint(Integer id);
}
