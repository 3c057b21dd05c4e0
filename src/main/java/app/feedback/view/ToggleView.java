/*
 * Destroyable callback that marks the item at a position as checked.
 */
package app.feedback.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface ToggleView extends Destroyable {

    void setItemChecked(boolean useButton, int position);
}
