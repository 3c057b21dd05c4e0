package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;

public interface MeterTypeRecordView extends Destroyable {


    /**
     * Update takes both the previous and new record plus a direction flag. Add takes only the
     * previous record and an initial value.
     */
    void showTypeRecordUpdate(MeterTypeEm type, String name, MeterDeviceRecord lastRecord, MeterDeviceRecord newRecord, Long expandTime, boolean upElseDown);

    void showTypeRecordAdd(MeterTypeEm type, String name, MeterDeviceRecord lastRecord, Long initialValue, boolean newMeter);

    void showTypeRecordDone();
}
