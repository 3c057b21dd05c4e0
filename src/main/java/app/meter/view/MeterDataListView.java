/*
 * Reports a meter data list load: the list, an error with title and message, or a loading page.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterData;

import java.util.List;

public interface MeterDataListView extends BaseView {
    void showMeterDataList(List<MeterData> meterDataList);

    void showMeterDataError(String title,String message);
    void showLoadingPage();
}
