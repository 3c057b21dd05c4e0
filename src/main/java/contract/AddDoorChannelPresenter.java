package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Adds a door channel: its name, whether it is public, its type and, when not public, its unit and entrance.
 */
public interface AddDoorChannelPresenter extends Destroyable {
    void addFentaTo(String name, Integer isPublic, Integer channelType, Long unitId, Long unitEntityId);
}
