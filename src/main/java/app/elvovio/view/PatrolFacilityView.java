/*
 * Callbacks for a patrol facility screen: facility and region lists, a toast, hiding progress,
 * plus whatever ErrorCallback2 declares.
 */
package app.elvovio.view;

import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioFacility;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRegion;

import java.util.List;

import wrapper.ErrorCallback2;

public interface PatrolFacilityView extends ErrorCallback2 {
    void showFacilities(List<ElvoVioFacility> facilities);
    void showRegions(List<ElvoVioRegion> entities);

    void onShowToast(String content);
    void onHideProgress();
}
