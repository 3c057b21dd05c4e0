package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that shows a date. The year, month and day may be null.
 */
public interface PatrolDateView extends Destroyable{

    void showDate(Integer year, Integer month, Integer day, boolean reset);

}
