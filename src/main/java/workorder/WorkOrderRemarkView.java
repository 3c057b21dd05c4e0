package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface WorkOrderRemarkView extends Destroyable {
    /**
     * Loads the goods list of one job in one punit, filtered by the keyword.
     */
    void loadMaterials(Long punitId, Long jobId, String keyword);
}
