/*
 * Request contract that submits materials and inventory edits with a remark for one record and
 * step.
 */
package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryEdit;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;

import java.util.List;

public interface WorkOrderMaterialView extends Destroyable {
    void submitMaterials(Long recordId, Long stepId, List<WorkOrderMaterial> materialList, List<WorkOrderInventoryEdit> editList, String remark);
}
