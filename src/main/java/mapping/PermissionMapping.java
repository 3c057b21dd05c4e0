package mapping;

import app.startup.StartupTask;

/**
 * A permission key that is not an Android permission ("PERMISSION_GPS") and the controller that
 * turns it on.
 */
public class PermissionMapping {

    private final String key;
    private final StartupTask controller;

    public PermissionMapping(String key, StartupTask controller) {
        this.key = key;
        this.controller = controller;
    }

    public String getKey() {
        return key;
    }

    public StartupTask getController() {
        return controller;
    }
}
