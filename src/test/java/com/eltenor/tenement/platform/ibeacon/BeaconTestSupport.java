package com.eltenor.tenement.platform.ibeacon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;

import com.eltenor.tenement.platform.ibeacon.admin.BeaconScanManager;
import com.eltenor.tenement.platform.ibeacon.device.BeaconScanner;
import com.melrelix.beaconset.MinewBeaconManager;
import com.melrelix.beaconset.scanner.LollipopScanner;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import beaconradio.BeaconRadio;

/** What the beacon tests share: a phone whose location, GPS and Bluetooth are allowed and on. */
public final class BeaconTestSupport {

    private BeaconTestSupport() {
    }

    public static Application radioOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BeaconRadio.powerOn(app);
        // the beacon SDK and the scanners keep the first context they meet: each test has a new app
        for (Class<?> c : new Class<?>[]{MinewBeaconManager.class, LollipopScanner.class, BeaconScanner.class, BeaconScanManager.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return app;
    }
}
