package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * View for check errors and for the already-checked prompt.
 */
public interface PatrolCheckResultView extends BaseView {

    void showResultError(String title, String msg);

    void showAlreadyChecked(boolean checked);

}
