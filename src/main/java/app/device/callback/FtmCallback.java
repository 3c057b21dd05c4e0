/*
 * Receives results for the Ftm device list: the loaded list, a refresh signal, and list or delete
 * failures, each given as code then error.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceFtm;

import java.util.List;

/**
 * FTM回调接口，提供FTM相关操作方法。
 */
public interface FtmCallback extends BaseView {
    void onListFtmDevicesFailed(String code, String error);
    void loadFtms(List<DeviceFtm> ftmList);
    void onDeleteFtmDeviceFailed(String code, String error);
    void refreshFtms();
}
