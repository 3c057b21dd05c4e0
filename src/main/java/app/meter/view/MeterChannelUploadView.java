/*
 * Declares the requests of a meter upload form under a MeterChannelEm: adding a reset reading with
 * files, loading records by burId and meter type, and submit and save actions.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;

import java.io.File;
import java.util.List;

public interface MeterChannelUploadView extends Destroyable {
    /**
     * Unlike the two show methods, this one also takes picUrl next to the file list.
     */
    void addResetMeterData(MeterChannelEm type,
                           String name,
                           String originCode,
                           String unit,
                           Integer taskItemId,
                           Double startReading,
                           Integer status,
                           String remark,
                           String picUrl,
                           List<File> files);

    void loadMeterRecords(MeterChannelEm type, String burId, Integer meterType);

    /**
     * showChannelSubmit and showChannelSave take the same nine parameters in the same order, so
     * callers tell them apart only by which method they call.
     */
    void showChannelSubmit(MeterChannelEm type,
                           String name,
                           String originCode,
                           String unit,
                           Integer taskItemId,
                           Double startReading,
                           Integer status,
                           String remark,
                           List<File> files);

    void showChannelSave(MeterChannelEm type,
                         String name,
                         String originCode,
                         String unit,
                         Integer taskItemId,
                         Double startReading,
                         Integer status,
                         String remark,
                         List<File> files);
}
