package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;

import java.util.Date;

/** Receipts of each day, month or year in a range (GarsaRexOfficialReceiptsActivity). */
public interface PropertyFeeOfficialReceiptsPresenter extends Destroyable {

    void getStatistics(QueryDateTypeEm dateType, Date startDate, Date endDate);
}
