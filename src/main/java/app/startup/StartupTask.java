package app.startup;

import android.content.Context;

import permission.PermissionRequestListener;

/**
 * App启动初始化任务
 */

public interface StartupTask {
    /**
     * 初始化
     *
     * @param application App
     * @param listener Listener
     */
    void initialize(Context application, PermissionRequestListener listener);

    /**
     * 是否可用
     *
     * @param application App
     * @return Boolean
     */
    boolean isAvailable(Context application);
}
