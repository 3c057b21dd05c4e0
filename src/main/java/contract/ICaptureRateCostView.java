/*
 * Driven by ICaptureRateCostPresenter. Unlike the month and unit rate views, it has an explicit
 * call to hide loading, alongside the list by fee item or an error code with a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateCost;

import java.util.List;

/** Collection rate by fee item (GarsaRexCaptureRateCostActivity). */
public interface ICaptureRateCostView extends BaseView {

    void showCaptureRateLoading();

    void hideCaptureRateLoading();

    void showCaptureRateCostList(List<GarsaRexCaptureRateCost> dataList);

    void showCaptureRateCostError(String code, String message);
}
