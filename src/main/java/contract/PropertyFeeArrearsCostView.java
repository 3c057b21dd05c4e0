/*
 * Callbacks that drive the arrears-by-fee-item page: a loading state, the content state, the rows
 * of arrears, or a titled error.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCost;

import java.util.List;

/** Arrears by fee item (GarsaRexArrearsCostActivity). */
public interface PropertyFeeArrearsCostView extends BaseView {

    void showLoading();

    void showContent();

    void setData(List<GarsaRexArrearsCost> data);

    void showError(String title, String message);
}
