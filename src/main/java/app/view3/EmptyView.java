package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Empty view.
 */
public interface EmptyView extends Destroyable {

    /**
     * Show empty.
     */
    void showEmpty();
}
