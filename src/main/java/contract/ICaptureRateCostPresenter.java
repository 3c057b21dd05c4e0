package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Date;

/** Collection rate by fee item over a range of months (GarsaRexCaptureRateCostActivity). */
public interface ICaptureRateCostPresenter extends Destroyable {

    void getCaptureRateCostList(Date startMonth, Date endMonth);
}
