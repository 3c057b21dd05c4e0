/*
 * Destroyable view showing a material's code, type, description and total count text.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface WorkOrderMaterialView extends Destroyable {

    void showMaterialDetail(String code, int type, String desc, String totalCount);
}
