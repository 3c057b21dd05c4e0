package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 外卖服务保障
 */
public interface ActionView extends Destroyable {
    /**
     * The two outcomes the view must handle, each in its own callback.
     */
    void confirm();

    void cancel();
}
