/*
 * A destroyable view for selected ids: reports selections and deletions, an empty state and
 * changes to the selected count.
 */
package ui.tenement;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Set;

public interface SelectionView extends Destroyable {
    void onSelected(Set<Long> ids);
    void onDeleted(Set<Long> ids);
    void showEmpty();
    void updateCount(boolean isAdd, int selectedCount);
}
