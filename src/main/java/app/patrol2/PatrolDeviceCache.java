/*
 * Holds one process-wide map of patrol devices keyed by string, which callers store with
 * setDevices and read with getDevices.
 */
package app.patrol2;

import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;

import java.util.Map;

public class PatrolDeviceCache {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile PatrolDeviceCache instance;
    private Map<String, PatrolDevice> devices;

    private PatrolDeviceCache() {
    }

    public static PatrolDeviceCache getInstance() {
        if (instance == null) {
            synchronized (PatrolDeviceCache.class) {
                if (instance == null) {
                    instance = new PatrolDeviceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until setDevices is called.
     */
    public Map<String, PatrolDevice> getDevices() {
        return devices;
    }

    public void setDevices(Map<String, PatrolDevice> devices) {
        this.devices = devices;
    }
}
