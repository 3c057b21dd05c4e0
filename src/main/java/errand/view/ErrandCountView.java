package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 外卖总接单量
 */

public interface ErrandCountView extends Destroyable {
    /**
     * serviceId is boxed and may be null, unlike beginTime and endTime.
     */
    void loadBusinessStat(long beginTime,long endTime, Long serviceId);

}
