package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that shows the complete count, or an empty state.
 */
public interface PatrolCompleteView extends Destroyable {

    void showCompleteCount(int totalCount);

    void showCompleteEmpty();

}
