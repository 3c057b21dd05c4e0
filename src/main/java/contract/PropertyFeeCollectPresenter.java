package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;

import java.util.Date;

/** Collection totals of a day, month or year (GarsaRexCollectFragment). */
public interface PropertyFeeCollectPresenter extends Destroyable {

    void queryStatistics(QueryDateTypeEm dateType, Date date);
}
