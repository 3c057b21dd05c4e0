package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PayBean;

/**
 * Shows a PayBean, plus a status text with its colour string.
 */
public interface JobPayView extends BaseView {
    void showPayInfo(PayBean payBean);

    void showPayStatus(String statusText, String statusColor);
}
