package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface DeviceCallbackView extends BaseView {
    void showFinish();

    /**
     * Code and status are both passed as Strings, code first.
     */
    void showDeviceInfo(String code,String status);
    void hideProgress2();
}
