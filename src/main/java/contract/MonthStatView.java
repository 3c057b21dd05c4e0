/*
 * Driven by MonthStatContract: a loading state, then the content state, and either the arrears by
 * month or an error title with a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsMonth;

import java.util.List;

/** Arrears by month (GarsaRexArrearsMonthActivity). */
public interface MonthStatView extends BaseView {

    void showLoading();

    void showContent();

    void showArrearsMonths(List<GarsaRexArrearsMonth> list);

    void showLoadError(String title, String message);
}
