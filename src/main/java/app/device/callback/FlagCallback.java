package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 标志回调接口，提供标志状态通知方法。
 */
public interface FlagCallback extends Destroyable {
    /**
     * The serial number comes before the page here, the reverse of the sibling list methods.
     */
    void listMeterReadRecords(String sn, int page, boolean showProgress);
}
