package ble;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the fixed asset detail screen: looks an asset up by the sn of its tag.
 */
public interface BleCommandBuilder extends Destroyable {

    void getFixedAssetsDetail(String sn);
}
