/*
 * Declares two requests on one meter device under a MeterChannelEm: loading its detail by device
 * id, and updating its name, code, unit, price, rate and state.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelFeeView extends Destroyable {
    void loadMeterDeviceDetail(MeterChannelEm type, Long deviceId);

    /**
     * Every argument after type is a wrapper type, so null can be passed for any of them.
     */
    void updateMeterDevice(MeterChannelEm type,
                        Long earliest,
                        String channelName,
                        String originCode,
                        Integer taskItemId,
                        String unit,
                        Double price,
                        Double exchangeRate,
                        Integer state);
}
