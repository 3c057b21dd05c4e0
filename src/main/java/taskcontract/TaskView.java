package taskcontract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * The screen of a one-shot submit (e.g. confirming a web-console login): shows its success or
 * error.
 */
public interface TaskView extends BaseView {

    void displaySubmitSuccess();

    void displaySubmitError(String title, String message);
}
