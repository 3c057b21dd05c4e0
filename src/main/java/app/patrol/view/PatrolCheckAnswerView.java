package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCommitCheckAnswerResult;

/**
 * View for answer results, errors, warnings and the already-checked prompt.
 */
public interface PatrolCheckAnswerView extends BaseView {

    void showAnswerResult(PatrolCommitCheckAnswerResult result);

    void showAnswerError(String title, String msg);

    void showAnswerWarning(String title, String msg);

    void showAlreadyChecked(boolean checked);

}
