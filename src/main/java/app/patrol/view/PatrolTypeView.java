package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;

/**
 * View that shows the patrol type together with a time value.
 */
public interface PatrolTypeView extends Destroyable {

    void showPatrolType(PatrolTypeEm patrolType, int time);

}
