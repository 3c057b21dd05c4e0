/*
 * Driven by PropertyFeeArrearsCostDetailPresenter: a loading state, then the content state, and
 * either the room's fee items or an error title with a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCostDetail;

import java.util.List;

/** The fee items of one room (GarsaRexArrearsCostDetailActivity). */
public interface PropertyFeeArrearsCostDetailView extends BaseView {

    void showLoading();

    void showContent();

    void setData(List<GarsaRexArrearsCostDetail> data);

    void showError(String title, String message);
}
