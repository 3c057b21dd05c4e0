package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;

public interface MeterTypeRecordView extends Destroyable {


    /**
     * loadPublicDevices takes both the current level and the tapped record. reloadPublicDevices
     * takes only the current level.
     */
    void loadPublicDevices(MeterTypeEm type, String keyword, MeterDeviceRecord current, MeterDeviceRecord tapped, Long groupId, boolean showLoading);

    void reloadPublicDevices(MeterTypeEm type, String keyword, MeterDeviceRecord current, Long groupId, boolean showLoading);

    void loadMeterGroups();
}
