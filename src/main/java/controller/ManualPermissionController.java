/*
 * Runs a set of Android runtime permissions as a startup task. isAvailable checks that every one
 * is held. initialize registers a one-shot result callback, launches the system request, and
 * reports to the listener: all granted, denied for good, or denied this time.
 */
package controller;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.startup.StartupTask;
import permission.PermissionRequestListener;
import permission.PermissionUtils2;

/**
 * Android runtime permissions: granted when all are held; initialize asks the user for them.
 */
public class ManualPermissionController implements StartupTask {

    private final String[] permissions;

    public ManualPermissionController(String[] permissions) {
        this.permissions = permissions;
    }

    @Override
    public boolean isAvailable(Context context) {
        return PermissionUtils2.hasAllPermissions(context, permissions);
    }

    /**
     * Needs a ComponentActivity as context. A denial that the system will not ask again is
     * onDenied (only the settings can grant it), any other denial onDeniedOnce.
     */
    @Override
    public void initialize(Context context, PermissionRequestListener listener) {
        ComponentActivity activity = (ComponentActivity) context;
        // A one-element array lets the callback reach the launcher it is being assigned to, since
        // a lambda can capture only effectively final locals.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // A fresh random key on each call keeps this registration from colliding with an earlier
        // one in the activity's registry.
        launcher[0] = activity.getActivityResultRegistry().register("permission-" + UUID.randomUUID(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering first keeps the one-shot launcher from staying in the registry
                    // after its single result.
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : permissions) {
                        // A permission counts as denied only if the result does not grant it and
                        // it is still not held; one left out of the result map but already held is
                        // not denied.
                        if (!Boolean.TRUE.equals(result.get(permission)) && !PermissionUtils2.hasAllPermissions(activity, new String[]{permission})) {
                            denied.add(permission);
                            // After a denial, having no rationale to show means the system will
                            // not ask again; one such permission turns the whole outcome into
                            // onDenied.
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        listener.onGranted(Arrays.asList(permissions));
                    } else if (never) {
                        listener.onDenied(denied);
                    } else {
                        listener.onDeniedOnce(denied);
                    }
                });
        launcher[0].launch(permissions);
    }
}
