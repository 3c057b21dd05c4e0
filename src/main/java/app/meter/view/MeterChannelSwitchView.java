package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelSwitchView extends Destroyable {
    /**
     * meterTypeId and enabled are primitives and always present, unlike the boxed taskItemId.
     */
    void showChannelSwitch(MeterChannelEm type, String picUrl, Integer taskItemId, String unit, int meterTypeId, boolean enabled);
}
