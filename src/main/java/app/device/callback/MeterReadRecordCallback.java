package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeterReadRecord;

import java.util.List;

/**
 * 抄表记录回调接口，提供抄表记录相关方法。
 */
public interface MeterReadRecordCallback extends BaseView {

    void loadMeterReadRecords(List<DeviceMeterReadRecord> recordList);

    /**
     * Search and load are separate calls, and search passes id and status as strings.
     */
    void searchMeterReadRecord(String id, String status);
}
