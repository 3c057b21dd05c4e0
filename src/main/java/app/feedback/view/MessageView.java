package app.feedback.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface MessageView extends BaseView {
    /**
     * Shows a titled dialog. showToast2 takes only the message text.
     */
    void showMessageDialog(String title,String message);

    void showToast2(String message);
}
