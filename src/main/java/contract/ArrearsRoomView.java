/*
 * Callbacks for arrears by room. onPayCodeLoaded has the room and showQrCode parameters of
 * ArrearsRoomContract.loadPayCode, plus the code, so the screen knows which room the code belongs
 * to and how to show it.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;

import java.util.List;

/** Arrears by room (GarsaRexArrearsRoomActivity). */
public interface ArrearsRoomView extends BaseView {

    void showLoading();

    void showArrearsRooms(List<GarsaRexArrearsRoom> list);

    void showLoadError(String title, String message);

    void onPayCodeLoaded(GarsaRexArrearsRoom room, String payCode, boolean showQrCode);

    void onPayCodeFailed(String title, String message);
}
