package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 综合管理员总派单量
 */

public interface ErrandHandlerCountView extends Destroyable {
    /**
     * serviceId is boxed and may be null; beginTime and endTime are primitive longs.
     */
    void loadHandlerStat(long beginTime,long endTime, Long serviceId);//加载统计
}
