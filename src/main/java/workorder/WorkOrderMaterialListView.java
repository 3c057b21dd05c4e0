package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;

import java.util.List;

/**
 * showMaterialEmpty covers the case where there are no materials to list.
 */
public interface WorkOrderMaterialListView extends BaseView {
    void showMaterials(List<WorkOrderMaterial> materialList);

    void showMaterialInfo(String title, String remark);

    void showMaterialEmpty();
}
