/*
 * Request contract that loads the inventory of one job in one punit.
 */
package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface WorkOrderAssignView extends Destroyable {
    void loadInventory(Long punitId, Long jobId);
}
