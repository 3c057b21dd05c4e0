/*
 * Destroyable view whose only request is to refresh its list.
 */
package app.view2;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface BacklogListView extends Destroyable {
    void refreshList();
}
