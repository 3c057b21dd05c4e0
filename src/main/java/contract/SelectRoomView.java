package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.platform.room.bean.HouseItem;

import java.util.List;

/**
 * The room picker screen: shows the buildings, units and rooms that its presenter loads.
 */
public interface SelectRoomView extends BaseView {
    void showBuildingList(List<HouseItem> infoList);

    void showUnitList(List<HouseItem> infoList);

    void showRoomList(List<HouseItem> infoList);

    void onUnitError(String code, String msg);

    void onEntranceError(String code, String msg);

    void onRoomError(String code, String msg);
}
