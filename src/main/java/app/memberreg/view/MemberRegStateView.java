/*
 * Updates status by juid with an offline flag, or submits a JSON payload with a version code.
 */
package app.memberreg.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 注册状态
 */
public interface MemberRegStateView extends Destroyable {
    void updateStatus(boolean isOffline, int juid);
    void submitState(boolean isNetwork, int versionCode, Long id, String jsonString);
}
