package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Refresh view.
 */
public interface RefreshView extends Destroyable {

    /**
     * Refresh.
     */
    void refresh();
}
