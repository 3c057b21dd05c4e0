/*
 * Detail screen contract for a MonitoringHolosens record: show it, show an empty state, refresh,
 * or handle a typed update.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringHolosens;

public interface HolosensDetailView extends BaseView {
    void showHolosensDetail(MonitoringHolosens data);
    void showDetailEmpty();
    void onDetailRefresh();
    void onDetailUpdate(String type, String message);
}
