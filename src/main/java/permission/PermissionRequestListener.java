package permission;

import java.util.List;

/**
 * The outcome of asking the user for Android permissions (StartupTask.initialize).
 */
public interface PermissionRequestListener {

    void onGranted(List<String> permissions);

    /**
     * Denied for good ("don't ask again"): only the system settings can grant them now.
     */
    void onDenied(List<String> permissions);

    void onDeniedOnce(List<String> permissions);
}
