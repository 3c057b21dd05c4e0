package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;

import java.util.List;

/**
 * 抄表回调接口，提供抄表相关操作方法。
 */
public interface MeterCallback extends BaseView {

    void onValveOpened();

    void onDeleteMeterFailed(String code, String error);

    void onCloseValveFailed(String code, String error);

    /**
     * Every failure receives the error code and the error, not a meterId or a status.
     */
    void onOpenValveFailed(String code, String error);

    void onReadMeterFailed(String code, String error);

    void onListMetersFailed(String code, String error);

    void onValveClosed();

    void onMeterRead();

    void loadMeters(List<DeviceMeter> meterList);

    void onMeterDeleted();
}
