package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Date;

/** Arrears by month over a range of months (GarsaRexArrearsMonthActivity). */
public interface MonthStatContract extends Destroyable {

    void loadStats(Date startMonth, Date endMonth);
}
