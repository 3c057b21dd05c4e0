package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that receives the current patrol progress as an integer.
 */
public interface PatrolProgressView extends Destroyable {
    void setPatrolProgress(int progress);
}
