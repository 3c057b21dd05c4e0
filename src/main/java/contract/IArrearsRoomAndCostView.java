/*
 * Gets from IArrearsRoomAndCostPresenter a loading state, each loaded page of room-and-fee rows,
 * or an error code with a message; it has no separate content call.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoomAndCost;

import java.util.List;

/** Arrears by room and fee item (GarsaRexArrearsRoomAndCostActivity). */
public interface IArrearsRoomAndCostView extends BaseView {

    void showArrearsLoading();

    void showArrearsRoomAndCostList(List<GarsaRexArrearsRoomAndCost> dataList);

    void showArrearsError(String code, String message);
}
