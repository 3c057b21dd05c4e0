package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PayBean;

/**
 * Shows the PayBean returned by the submit, or the submit error (title and message).
 */
public interface JobPayView extends BaseView {
    void showPayInfo(PayBean payBean);

    void showSubmitError(String title, String message);
}
