package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelSwitchView extends Destroyable {
    /**
     * page and showLoading are primitives and always present, unlike the boxed meterType.
     */
    void loadMeterData(MeterChannelEm channel, String burId, Integer meterType, String keyword, int page, boolean showLoading);
}
