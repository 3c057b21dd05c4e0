package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 配送员总配送量
 */

public interface ErrandUserCountView extends Destroyable {
    /**
     * serviceId is boxed and may be null; beginTime and endTime are primitive longs.
     */
    void loadUserStat(long beginTime,long endTime, Long serviceId);//加载统计
}
