package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelOperateView extends Destroyable {
    void showChannelOperation(MeterChannelEm type, String picUrl, Integer taskItemId, String unit, boolean enabled);

    void showChannelOpened(MeterChannelEm type, Long deviceId);

    /**
     * Only the close callback carries a remark. Open passes just the channel and device id.
     */
    void showChannelClosed(MeterChannelEm type, Long deviceId, String remark);
}
