package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Date;

/** Collection rate by month over a range of months (GarsaRexCaptureRateMonthActivity). */
public interface GarsaRexCaptureRateMonthContract extends Destroyable {

    void loadCaptureRateMonth(Date startMonth, Date endMonth);
}
