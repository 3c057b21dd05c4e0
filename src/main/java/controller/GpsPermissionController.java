package controller;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import app.startup.StartupTask;
import permission.PermissionRequestListener;

/**
 * "PERMISSION_GPS": the location service is on. initialize opens the location settings; the
 * permission dialog checks again when the user comes back.
 */
public class GpsPermissionController implements StartupTask {

    @Override
    public boolean isAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void initialize(Context context, PermissionRequestListener listener) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
