/*
 * Destroyable callbacks for device authorization: a typed message, a status with text, int value
 * and two flags, or an empty state.
 */
package deviceauth.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface DeviceAuthView extends Destroyable {
    //显示错误信息
    void showAuthMessage(String message, int type);
    //设备授权信息
    void showAuthInfo(int type, String authStatus, int authStatusValue, boolean authStatusApprovalState,boolean authStatusErrorState);
    void onAuthEmpty();
}
