package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Assign screen. showAssignResult gives a subtitle and a message, and showAssignDone gives the
 * finished state.
 */
public interface DtdAssignView extends BaseView {
    void showAssignDone();
    void showAssignResult(String subTitle, String message);
}
