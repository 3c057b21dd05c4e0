/*
 * Callbacks for a patrol plan list: the plans, option beans for a search type, a toast and hiding
 * progress.
 */
package app.elvovio.view;

import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.bean.entity.common.NvBean;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;

import java.util.List;

import wrapper.ErrorCallback2;

public interface PatrolPlanListView extends ErrorCallback2 {
    void showPlans(List<ElvoVioPlan> plans);
    /**
     * The searchType argument tells which filter the list of options belongs to.
     */
    void showSearchTypes(ElvoVioSearchTypeEm searchType, List<NvBean> searchTypes);

    void onShowToast(String content);
    void onHideProgress();
}
