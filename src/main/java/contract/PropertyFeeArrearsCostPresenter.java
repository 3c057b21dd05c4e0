package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Date;

/** Arrears by fee item over a range of months (GarsaRexArrearsCostActivity). */
public interface PropertyFeeArrearsCostPresenter extends Destroyable {

    void queryCost(Date startMonth, Date endMonth);
}
