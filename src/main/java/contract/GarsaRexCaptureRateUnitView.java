/*
 * Driven by GarsaRexCaptureRateUnitContract: a loading state, then the content state, and either
 * the rates by unit or an error with a code and a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateUnit;

import java.util.List;

/** Collection rate by building unit (GarsaRexCaptureRateUnitActivity). */
public interface GarsaRexCaptureRateUnitView extends BaseView {

    void showLoading();

    void showContent();

    void onCaptureRateUnitLoaded(List<GarsaRexCaptureRateUnit> list);

    void onCaptureRateUnitError(String code, String message);
}
