package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 操作回调接口，提供各类操作相关方法。
 */
public interface ActionCallback extends BaseView {
    /**
     * Every method that takes arguments uses the same pair of strings, code and error, so the
     * compiler cannot catch swapped values.
     */
    void onUpdateIndoorFailed(String code, String error);
    void onUpdateVisitorDeviceFailed(String code, String error);
    void onUpdateAlarmDeviceFailed(String code, String error);
    void onCollectorUpdated();
    void onAdDeviceUpdated();
    void onMeterUpdated();
    void onUpdatePcmFailed(String code, String error);
    void onUpdateCollectorFailed(String code, String error);
    void onIndoorUpdated();
    void onUpdateFtmDeviceFailed(String code, String error);
    void onDoorUpdated();
    void onFtmDeviceUpdated();
    void onPcmUpdated();
    void onAlarmDeviceUpdated();
    void onUpdateDoorFailed(String code, String error);
    void onUpdateMeterFailed(String code, String error);
    void onUpdateAdDeviceFailed(String code, String error);
    void onVisitorDeviceUpdated();
}
