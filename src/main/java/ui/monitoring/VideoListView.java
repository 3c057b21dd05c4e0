/*
 * Screen contract that receives a loaded monitoring video list or an error message.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;

import java.util.List;

public interface VideoListView extends BaseView {
    void onVideosLoaded(List<MonitoringVideo> videoList);
    void onError(String message);
}
