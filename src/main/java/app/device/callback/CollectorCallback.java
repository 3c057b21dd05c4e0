/*
 * Receives the results of collector requests: a loaded list, a refresh signal, or a failure to
 * list or delete, each failure given as code then error.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;

import java.util.List;

/**
 * 采集器回调接口，提供采集器相关操作方法。
 */
public interface CollectorCallback extends BaseView {

    void loadCollectors(List<DeviceCollector> collectorList);

    void refreshCollectors();

    void onListCollectorsFailed(String code, String error);

    void onDeleteCollectorFailed(String code, String error);
}
