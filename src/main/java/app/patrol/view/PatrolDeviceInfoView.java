package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;

/**
 * View for a single device's info, with error and loading states.
 */
public interface PatrolDeviceInfoView extends BaseView {

    void showDeviceInfo(PatrolDeviceInfo deviceInfo);

    void showDeviceInfoError(String title, String msg);

    void showDeviceInfoLoading();

}
