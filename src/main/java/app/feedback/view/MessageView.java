package app.feedback.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface MessageView extends BaseView {
    /**
     * Shows a titled dialog. showSubmitSuccess takes only the message text.
     */
    void showMessageDialog(String title,String message);

    void showSubmitSuccess(String message);
}
