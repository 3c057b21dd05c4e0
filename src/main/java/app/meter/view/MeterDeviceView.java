/*
 * Reports on the meter device list: the list, a loading page, reset and delete success, and save,
 * delete and update failures whose first argument is named device.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;

import java.util.List;

public interface MeterDeviceView extends BaseView {
    void showDeviceList(List<MeterDevice> list);
    void showSaveFailure(String device,String message);
    void showDeleteFailure(String device,String message);

    void showResetSuccess();
    void showDeleteSuccess();
    void showLoadingPage();
    void showUpdateFailure(String device, String message);
}
