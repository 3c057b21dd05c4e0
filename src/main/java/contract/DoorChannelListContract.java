package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Door channel (门禁通道) list and search screens: loads one page of the project's channels, by name.
 */
public interface DoorChannelListContract extends Destroyable {
    void loadDoorChannels(int pagingNo, String name, boolean showLoading);
}
