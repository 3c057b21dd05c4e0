package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelOperateView extends Destroyable {
    void loadMeterDevices(MeterChannelEm type, String burId, Integer meterType, String name, boolean showLoading);

    void deleteMeterDevice(MeterChannelEm type, Long deviceId);

    /**
     * Only the reset carries a remark. Delete passes just the channel and device id.
     */
    void resetMeterDevice(MeterChannelEm type, Long deviceId, String remark);
}
