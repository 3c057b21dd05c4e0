package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;

import java.util.List;

/**
 * View for record paths, with loading, error and loaded states.
 */
public interface PatrolPathView extends BaseView{

    void showPaths(List<ElvoVioRecordPath> paths);

    void showPathsLoading();

    void showPathError(String title, String msg);

    void showPathsLoaded();
}
