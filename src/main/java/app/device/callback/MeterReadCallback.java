package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 抄表记录回调接口，提供抄表记录操作相关方法。
 */
public interface MeterReadCallback extends Destroyable {

    /**
     * page is a boxed Integer here, while the sibling list methods take int.
     */
    void listAdDevices(Integer page, String keyword, boolean showProgress);

    void rebootAdDevice(Long id);

    void deleteAdDevice(Long id);
}
