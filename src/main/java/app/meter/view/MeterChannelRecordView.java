/*
 * Declares loading one meter's data by channel and meter id, and updating it; the update takes
 * remark and taskItemId as Double and status as String.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelRecordView extends Destroyable {
    void loadMeterData(MeterChannelEm channel, Long meterId);

    void updateMeterData(MeterChannelEm channelEm, Long openState, String channelName, String originCode,
                           Double remark, Double taskItemId, String status);
}
