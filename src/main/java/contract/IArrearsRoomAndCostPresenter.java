package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Date;

/** Arrears by room and fee item, a page at a time (GarsaRexArrearsRoomAndCostActivity). */
public interface IArrearsRoomAndCostPresenter extends Destroyable {

    void getArrearsRoomAndCostList(Integer page, boolean showLoading, Date startMonth, Date endMonth, Integer buId, Integer bueId, Integer burId);
}
