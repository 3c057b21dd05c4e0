package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that shows the time selection and whether all times are selected.
 */
public interface PatrolTimeView extends Destroyable {

    void showTimeSelection(int selectedDate, int selectType, int patrolDate2, boolean allTimeSelected);

}
