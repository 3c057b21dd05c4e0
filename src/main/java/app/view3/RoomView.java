package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Room view.
 */
public interface RoomView extends Destroyable {

    /**
     * Show room id.
     *
     * @param id room id
     */
    void showRoom(Long id);
}
