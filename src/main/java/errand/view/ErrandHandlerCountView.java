package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 综合管理员总派单量
 */

public interface ErrandHandlerCountView extends Destroyable {
    /**
     * handlerId is boxed and may be null; total and type are primitive longs.
     */
    void showHandlerCount(long total,long type, Long handlerId);//显示总派单数量
}
