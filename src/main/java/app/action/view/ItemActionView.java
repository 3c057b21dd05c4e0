package app.action.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 操作 view
 */
public interface ItemActionView extends Destroyable {

    /**
     * 操作成功 回调
     */
    void onItemAction();
}
