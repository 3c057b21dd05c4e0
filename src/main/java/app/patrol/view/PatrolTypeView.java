package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;

/**
 * Presenter of the point info page: loads the device info of a point or facility by its id.
 */
public interface PatrolTypeView extends Destroyable {

    void loadDeviceInfo(PatrolTypeEm patrolType, int pointId);

}
