/*
 * Driven by GarsaRexCaptureRateMonthContract: a loading state, then the content state, and either
 * the monthly rates or an error with a code and a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateMonth;

import java.util.List;

/** Collection rate by month (GarsaRexCaptureRateMonthActivity). */
public interface GarsaRexCaptureRateMonthView extends BaseView {

    void showLoading();

    void showContent();

    void onCaptureRateMonthLoaded(List<GarsaRexCaptureRateMonth> list);

    void onCaptureRateMonthError(String code, String message);
}
