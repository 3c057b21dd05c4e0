/*
 * Reports meter device groups and their records: the group list, a single record, or a previous
 * and new record with a record list. It also reports three separate title-and-text errors.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceGroup;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;

import java.util.List;

public interface MeterDeviceGroupView extends BaseView {
    void showGroupList(List<MeterDeviceGroup> data);

    void showGroupRecord(MeterDeviceRecord data);

    void showGroupRecords(MeterDeviceRecord lastRecord,MeterDeviceRecord newRecord,List<MeterDeviceRecord> data);

    void showParentRecordError(String title,String text);
    void showGroupError(String title,String text);
    void showPublicDevicesError(String title,String text);
}
