/*
 * Pairs an integer code, fixed at construction, with an enabled flag that starts false and can be
 * changed later.
 */
package bluetooth.device;

public class DeviceState {

    private int code;

    private boolean enabled;

    public DeviceState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
