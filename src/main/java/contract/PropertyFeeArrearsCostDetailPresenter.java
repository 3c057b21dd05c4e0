package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** The fee items of one room (GarsaRexArrearsCostDetailActivity). */
public interface PropertyFeeArrearsCostDetailPresenter extends Destroyable {

    void loadDetails(Integer burId);
}
