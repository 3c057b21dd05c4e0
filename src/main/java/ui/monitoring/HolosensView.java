/*
 * Screen contract for a MonitoringHolosens record, with show, empty, refresh and typed update
 * callbacks.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringHolosens;

public interface HolosensView extends BaseView {
    void showHolosens(MonitoringHolosens data);
    void showHolosensEmpty();
    void onHolosensRefresh();
    void onHolosensUpdate(String type, String message);
}
