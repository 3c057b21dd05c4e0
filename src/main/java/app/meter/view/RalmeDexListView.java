/*
 * Reports a MeterDeviceRecord list, or a failure with title and text.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;

import java.util.List;

public interface RalmeDexListView extends BaseView {
    void showRecordList(List<MeterDeviceRecord> data);

    void showRecordFailure(String title, String text);
}
