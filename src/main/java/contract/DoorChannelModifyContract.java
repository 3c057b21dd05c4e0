/*
 * Presenter side of the modify-channel screen; results go to DoorChannelModifyView.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Renames a door channel.
 */
public interface DoorChannelModifyContract extends Destroyable {
    void updateFentaTo(Long id, String name);
}
