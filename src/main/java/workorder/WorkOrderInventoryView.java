package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventory;

/**
 * showLoadingPage shows the loading page while the inventory loads.
 */
public interface WorkOrderInventoryView extends BaseView {
    void showLoadingPage();

    void showInventory(WorkOrderInventory orderInventory);

    void showInventoryError(String title, String message);
}
