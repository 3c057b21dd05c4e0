/*
 * Reports through a callback whether something is close to the proximity sensor, treating each
 * sensor event as "picked up" when the measured distance is below the sensor's maximum range. The
 * constructor looks up the sensor, start stores the listener and registers for events at the
 * fastest rate, and stop unregisters and drops the listener. Events that arrive after stop reach
 * no listener.
 */
package com.eltenor.tenement.platform.call.ry.module;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class PickupDetector {
    public interface PickupListener {
        void onPickupStateChanged(boolean pickedUp);
    }

    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private PickupListener listener;
    private boolean pickedUp;

    public PickupDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    public void start(PickupListener listener) {
        this.listener = listener;
        if (sensorManager != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        listener = null;
    }

    SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Without a proximity sensor, events are ignored and the listener is never called.
            if (proximitySensor == null) {
                return;
            }
            float distance = event.values[0];
            // A reading equal to the maximum range counts as not picked up; e.g. with a range of
            // 5, a reading of 0 gives true and a reading of 5 gives false.
            pickedUp = distance < event.sensor.getMaximumRange();
            if (listener != null) {
                listener.onPickupStateChanged(pickedUp);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

}
