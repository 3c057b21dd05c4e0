/*
 * Declares adding a meter device under a MeterChannelEm with its name, code, task item, unit,
 * status, remark, picture URL, description, and a start and end Double.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

public interface MeterChannelInputView extends Destroyable {
    void addMeterDevice(MeterChannelEm type,
                           String name,
                           String originCode,
                           Integer taskItemId,
                           String unit,
                           Integer status,
                           String remark,
                           String picUrl,
                           String description,
                           Double startDecimal,
                           Double endDecimal);
}
