package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;

import java.util.List;

/**
 * View for the patrol device list, with error and downloaded states.
 */
public interface PatrolDeviceView extends BaseView {

    void showDeviceList(List<PatrolDevice> devices);

    void showDeviceError(String title, String msg);

    void showPointsDownloaded();

}
