package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;

import java.util.List;

/**
 * 抄表回调接口，提供抄表相关操作方法。
 */
public interface MeterCallback extends BaseView {

    void refreshMeters();

    void searchMeter(String id, String status);

    void bindMeter(String id, String status);

    /**
     * From editMeter onward the second argument is a meterId, while searchMeter and bindMeter take
     * a status.
     */
    void editMeter(String id, String meterId);

    void unbindMeter(String id, String meterId);

    void transferMeter(String id, String meterId);

    void closeMeters();

    void pauseMeters();

    void loadMeters(List<DeviceMeter> meterList);

    void resetMeters();
}
