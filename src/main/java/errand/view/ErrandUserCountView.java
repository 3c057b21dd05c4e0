package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 配送员总配送量
 */

public interface ErrandUserCountView extends Destroyable {
    /**
     * userId is boxed and may be null; total and type are primitive longs.
     */
    void showUserCount(long total,long type, Long userId);//显示总数量
}
