/*
 * Meter requests: page through meters by keyword, or delete, read, open the valve of, or close the
 * valve of one meter by its Long id.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 记录ID回调接口，提供记录操作相关方法。
 */
public interface RecordIdCallback extends Destroyable {

    void deleteMeter(Long id);

    void readMeter(Long id);

    void openValve(Long id);

    void listMeters(int page, String keyword, boolean showProgress);

    void closeValve(Long id);
}
