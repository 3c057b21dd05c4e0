package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 操作回调接口，提供各类操作相关方法。
 */
public interface ActionCallback extends BaseView {
    /**
     * Every method that takes arguments uses the same pair of strings, id and name, so the
     * compiler cannot catch swapped values.
     */
    void searchAction(String id, String name);
    void editAction(String id, String name);
    void bindAction(String id, String name);
    void refreshActions();
    void clearActions();
    void resetActions();
    void unbindAction(String id, String name);
    void filterAction(String id, String name);
    void submitActions();
    void copyAction(String id, String name);
    void closeActions();
    void cancelActions();
    void pauseActions();
    void resumeActions();
    void transferAction(String id, String name);
    void deleteAction(String id, String name);
    void renameAction(String id, String name);
    void showActions();
}
