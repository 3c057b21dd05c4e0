/*
 * Drives a three-level picker on a SelectRoomView: the buildings of a punit, the entrances of one
 * building, and the rooms of one entrance, each filtered by keyword. Each query goes through
 * UnitQueries bound to the view's lifecycle owner. Its result is converted to HouseItem before it
 * reaches the view, and each level has its own error callback. The presenter keeps no selection,
 * so callers pass the parent ids they have chosen. View calls inside the callbacks go through
 * ifViewAttached, so late results are dropped.
 */
package presenter;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.entity.unit.Entrance;
import com.eltenor.tenement.base.bean.entity.unit.Unit;
import com.eltenor.tenement.platform.room.bean.HouseItem;
import com.eltenor.tenement.platform.room.bean.Room;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.building.UnitQueries;
import contract.RoomSelectPresenter;
import contract.SelectRoomView;
import net.quavotia.NetErrorHelper;

/**
 * The room picker's presenter: buildings (getBUnitList), their units (getBUnitEntranceList) and
 * rooms (getBURoomList), each shown as a list of HouseItem.
 */
public class RoomSelectPresenterImpl extends BasePresenter<SelectRoomView> implements RoomSelectPresenter {

    public RoomSelectPresenterImpl(SelectRoomView view) {
        super(view);
    }

    /**
     * checkAuth is passed unchanged to UnitQueries.queryUnits; of the three levels, only the
     * building query takes it.
     */
    @Override
    public void queryBuildings(Long punitId, String keyword, boolean checkAuth) {
        if (!isViewAttached()) return;
        UnitQueries.queryUnits(getView().getLifecycleOwner(), punitId, keyword, checkAuth)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(units -> ifViewAttached(v -> v.showBuildingList(toUnitItems(units))),
                        e -> ifViewAttached(v -> v.onUnitError(NetErrorHelper.getErrorDescription(e),
                                NetErrorHelper.getErrorMessage(e))));
    }

    /**
     * This loads the entrances of building buId and shows them through showUnitList and
     * onEntranceError.
     */
    @Override
    public void queryUnits(Long punitId, Long buId, String keyword) {
        if (!isViewAttached()) return;
        UnitQueries.queryEntrances(getView().getLifecycleOwner(), punitId, buId, keyword)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(entrances -> ifViewAttached(v -> v.showUnitList(toEntranceItems(entrances))),
                        e -> ifViewAttached(v -> v.onEntranceError(NetErrorHelper.getErrorDescription(e),
                                NetErrorHelper.getErrorMessage(e))));
    }

    @Override
    public void queryRooms(Long punitId, Long buId, Long bueId, String keyword) {
        if (!isViewAttached()) return;
        // Rooms are converted by Room.toHouseItemList, while buildings and entrances use the
        // helpers below.
        UnitQueries.queryRooms(getView().getLifecycleOwner(), punitId, buId, bueId, keyword)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(rooms -> ifViewAttached(v -> v.showRoomList(Room.toHouseItemList(rooms))),
                        e -> ifViewAttached(v -> v.onRoomError(NetErrorHelper.getErrorDescription(e),
                                NetErrorHelper.getErrorMessage(e))));
    }

    /**
     * A null list gives an empty list, and the order of the units is kept. Each buId is cast to
     * long for obtainOfUnit; for example, 12 becomes 12L.
     */
    private static List<HouseItem> toUnitItems(List<Unit> units) {
        List<HouseItem> items = new ArrayList<>();
        if (units != null) {
            for (Unit unit : units) {
                items.add(HouseItem.obtainOfUnit((long) unit.getBuId(), unit.getBuName()));
            }
        }
        return items;
    }

    /**
     * Like toUnitItems, this returns an empty list for null. It builds each item from the
     * entrance's id, cast to long, and its bueName.
     */
    private static List<HouseItem> toEntranceItems(List<Entrance> entrances) {
        List<HouseItem> items = new ArrayList<>();
        if (entrances != null) {
            for (Entrance entrance : entrances) {
                items.add(HouseItem.obtainOfEntrance((long) entrance.getId(), entrance.getBueName()));
            }
        }
        return items;
    }
}
