package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 结果回调接口，提供结果选择和状态通知方法。
 */
public interface ResultCallback extends Destroyable {

    void listIndoors(int page, String keyword, boolean showProgress);

    /**
     * id is boxed, so implementations should expect a possible null.
     */
    void deleteIndoor(Integer id);
}
