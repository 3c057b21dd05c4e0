package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.ralmedex.MeterDevice;

import java.util.List;

/**
 * Device screen contract. Latitude and longitude are boxed Doubles, so implementations must accept
 * null, and hasDevice flags whether a device is present.
 */
public interface MeterDeviceView extends BaseView {


    /**
     * 功能描述：展示表临详情
     */
    void showDevices(List<MeterDevice> details);


    /**
     * 功能描述：展示外勤提示信息
     */
    void showDeviceTips(String tips);

    void showEmptyDevices();

    void onError(String errorMsg);


    /**
     * 功能描述：获取本地设备id错误
     */
    void showMeterError(String errorMsg);


    /**
     * 功能描述：获取本地位置信息
     */
    void showLocation(Double latitude, Double longitude, String address, boolean hasDevice);
}
