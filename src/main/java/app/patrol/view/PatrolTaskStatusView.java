package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that updates a task by id with the chosen button.
 */
public interface PatrolTaskStatusView extends Destroyable {

    void updateTaskStatus(Long id, int whichButton);

}
