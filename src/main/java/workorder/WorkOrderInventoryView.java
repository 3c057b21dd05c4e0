package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventory;

/**
 * showInventoryEmpty covers the case where there is no inventory to show.
 */
public interface WorkOrderInventoryView extends BaseView {
    void showInventoryEmpty();

    void showInventory(WorkOrderInventory orderInventory);

    void showInventoryInfo(String name, String code);
}
