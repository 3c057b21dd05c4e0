package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 索引通知回调接口。
 */
public interface IndexCallback extends Destroyable {

    void selectIndex(Integer type);

    /**
     * Only this method takes a primitive int, and the others accept boxed Integers.
     */
    void notifyOutcome(int resId, String message, boolean flag);

    void removeIndex(Integer position);
}
