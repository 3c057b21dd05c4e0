package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Loads the buildings, units and rooms of a project for the room picker.
 */
public interface RoomSelectPresenter extends Destroyable {
    void queryBuildings(Long punitId, String keyword, boolean checkAuth);

    void queryUnits(Long punitId, Long buId, String keyword);

    void queryRooms(Long punitId, Long buId, Long bueId, String keyword);
}
