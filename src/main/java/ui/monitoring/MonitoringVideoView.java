/*
 * Screen contract that receives a loaded list of monitoring videos or an error message.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;

import java.util.List;

public interface MonitoringVideoView extends BaseView {
    void onVideosLoaded(List<MonitoringVideo> videoList);
    void onError(String message);
}
