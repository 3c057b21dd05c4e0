/*
 * Reports on one meter device edit: its detail, a failure or error with title and message, a
 * loading page, or success.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;

public interface MeterDeviceEditView extends BaseView {
    void showDeviceDetail(MeterDevice meterDevice);

    void showDeviceFailure(String title,String message);

    void showDeviceError(String title,String message);

    void showLoadingPage();

    void showDeviceSuccess();

}
