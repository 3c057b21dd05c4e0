/*
 * Receives results for the patrol point list: the devices to show, a refresh signal, and list or
 * delete failures, each given as code then error.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;

import java.util.List;

/**
 * 巡检回调接口，提供巡检设备管理相关方法。
 */
public interface PatrolCallback extends BaseView {

    void loadPatrolDevices(List<PatrolDeviceInfo> deviceList);

    void onListPatrolPointsFailed(String code, String error);

    void onDeletePatrolPointFailed(String code, String error);

    void refreshPatrolDevices();
}
