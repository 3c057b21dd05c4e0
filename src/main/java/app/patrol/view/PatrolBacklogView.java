package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolBacklogPoint;

import java.util.List;

/**
 * View for backlog points, with separate error and loading states.
 */
public interface PatrolBacklogView extends BaseView {

    void showBacklogPoints(List<PatrolBacklogPoint> points);

    void showBacklogError(String title, String msg);

    void showPointsLoading();

}
