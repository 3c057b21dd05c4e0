package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskSupervise;

import java.util.List;

/**
 * View listing supervise entries, with error, loading and loaded callbacks.
 */
public interface PatrolSuperviseView extends BaseView {

    void showSuperviseList(List<PatrolTaskSupervise> supervises);

    void showSuperviseError(String title, String msg);

    void showSupervisesLoaded();

    void showSupervisesLoading();

}
