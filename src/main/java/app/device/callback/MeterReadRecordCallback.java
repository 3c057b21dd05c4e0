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
     * Load and failure are separate calls, and the failure passes the error code and the error as strings.
     */
    void onListMeterReadRecordsFailed(String code, String error);
}
