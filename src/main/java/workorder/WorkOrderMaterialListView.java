package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;

import java.util.List;

/**
 * showLoadingPage shows the loading page while the materials load.
 */
public interface WorkOrderMaterialListView extends BaseView {
    void showMaterials(List<WorkOrderMaterial> materialList);

    void showMaterialsError(String title, String message);

    void showLoadingPage();
}
