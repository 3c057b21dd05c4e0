package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskSupervise;

import java.util.List;

/**
 * View listing supervise entries, with error, empty and submit-success callbacks.
 */
public interface PatrolSuperviseView extends BaseView {

    void showSuperviseList(List<PatrolTaskSupervise> supervises);

    void showSuperviseError(String title, String msg);

    void showSubmitSuccess();

    void showEmptySuperviseList();

}
