package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that updates a task's state by id with the chosen button.
 */
public interface PatrolTaskStateView extends Destroyable {

    void updateTaskState(Long id, int whichButton);

}
