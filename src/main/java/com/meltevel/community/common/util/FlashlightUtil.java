/*
 * Turns the torch of the first camera that reports a flash on or off through camera2, and keeps
 * the last requested state in a static flag. Each call looks the camera up again, and a lookup
 * error counts as no flash.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** The camera flash used as a torch (camera2 torch mode). */
public final class FlashlightUtil {

    /**
     * Set only by setOn, so a torch changed outside this class is not reflected here.
     */
    private static boolean on;

    private FlashlightUtil() {
    }

    public static boolean isSupported() {
        // Needs both the system feature and a camera whose characteristics report a flash.
        return AppBootstrap.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                && flashCameraId() != null;
    }

    public static boolean isOn() {
        return on;
    }

    /** Switches the torch; nothing happens without a flash. */
    public static void setOn(boolean enable) {
        String id = flashCameraId();
        if (id == null) {
            return;
        }
        try {
            cameraManager().setTorchMode(id, enable);
            on = enable;
        } catch (CameraAccessException | RuntimeException e) {
            // On any failure the flag reads off.
            on = false;
        }
    }

    /** Turns the torch off when leaving the screen. */
    public static void release() {
        if (on) {
            setOn(false);
        }
    }

    private static CameraManager cameraManager() {
        return (CameraManager) AppBootstrap.getApp().getSystemService(Context.CAMERA_SERVICE);
    }

    private static String flashCameraId() {
        CameraManager manager = cameraManager();
        if (manager == null) {
            return null;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // The characteristic may be absent (null), which counts as no flash.
                if (Boolean.TRUE.equals(flash)) {
                    return id;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
        return null;
    }
}
