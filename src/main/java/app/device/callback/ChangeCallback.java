package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 变更回调接口，提供记录的创建、更新、删除等操作方法。
 */
public interface ChangeCallback extends Destroyable {

    /**
     * Methods ending in Long take Long ids and those ending in Int take Integer ids, so pick the
     * method by id type.
     */
    void updateRecordLong(Long id, String name, String remark);

    void refreshRecordLong(Long id, String name);

    void updateRecordInt(Integer id, String name, String remark);

    void saveRecordInt(Integer id, String name, String remark);

    void deleteRecordInt(Integer id, String name, String remark);

    /**
     * The third argument here is a Long index, not a remark string.
     */
    void moveRecordLong(Long id, String name, Long index);

    void notifyRecordChange(Integer code, String msg, boolean flag);

    void copyRecordLong(Long id, String name, String remark);

    void archiveRecordInt(Integer id, String name, String remark);
}
