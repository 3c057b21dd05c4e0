package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that receives a total count and the unfinished count.
 */
public interface PatrolCountView extends Destroyable {

    void updateCount(int total, int unfinishedCount);

}
