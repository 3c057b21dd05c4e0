package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 外卖总接单量
 */

public interface ErrandCountView extends Destroyable {
    /**
     * userId is boxed and may be null, unlike total and type.
     */
    void showCount(long total,long type, Long userId);

}
