package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 进度回调接口，提供进度检查和通知方法。
 */
public interface ProgressCallback extends Destroyable {
    /**
     * id is a boxed Integer, so implementations may receive null.
     */
    void listPcms(int page, String keyword, boolean showProgress);
    void deletePcm(Integer id);
}
