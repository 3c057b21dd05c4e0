/*
 * View that shows payment details from a PayBean or a payment error message.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PayBean;

public interface PayView extends BaseView {

    void showPayError(String error);

    void showPayInfo(PayBean payBean);
}
