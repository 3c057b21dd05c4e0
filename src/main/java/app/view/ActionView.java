package app.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Requests of the login device list: load the devices, and unbind one by its serial number.
 */
public interface ActionView  extends Destroyable {

    void loadDevices(boolean showLoading);

    void unbindDevice(String sn);

}
