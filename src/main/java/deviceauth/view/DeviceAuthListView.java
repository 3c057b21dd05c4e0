/*
 * Callbacks a device authorization list screen receives, on top of BaseView: an empty state, the
 * auth type list, the authorization list, or an error message.
 */
package deviceauth.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuth;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuthType;

import java.util.List;

public interface DeviceAuthListView extends BaseView {
    void showEmpty();
    void  showAuthTypes(List<DeviceAuthType> deviceAuthTypes);
    void  showAuths(List<DeviceAuth> deviceAuths);
    void onError(String message);
}
