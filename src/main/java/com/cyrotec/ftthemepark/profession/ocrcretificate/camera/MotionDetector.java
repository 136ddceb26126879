/*
 * Watches the accelerometer and calls its listener when the device has moved enough since the
 * previous call, with calls spaced at least a minimum interval apart. start arms the detector and
 * registers it, so the first event after the interval fires. Each firing stores that reading and
 * disarms the detector until a later reading differs enough. stop unregisters. When the sensor
 * service or the accelerometer is missing, both start and stop do nothing and no callback ever
 * arrives.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class MotionDetector implements SensorEventListener {
    public interface MotionListener {
        /**
         * 检测到明显移动且距上次触发超过最小间隔时，被调用
         */
        void onMotionStopped();
    }

    MotionDetector(Context ctx) {
        sensorManager = (SensorManager)ctx.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            accelerometer = null;
        } else {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    void start() {
        lastTriggerTime = System.currentTimeMillis();
        ready = true;
        if ((sensorManager != null) && (accelerometer != null)) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    void stop() {
        if ((sensorManager != null) && (accelerometer != null)) {
            sensorManager.unregisterListener(this, accelerometer);
        }
    }

    void setListener(MotionListener l) {
        listener = l;
    }

    void setMinInterval(long ms) {
        minIntervalMillis = ms;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if ((event.sensor == null)
                || (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)) {
            return;
        }

        final float x = event.values[0];
        final float y = event.values[1];
        final float z = event.values[2];

        // Movement is the squared distance from the reading stored at the last firing, and a value
        // above 2 rearms the detector. For example, a change of 1.5 on a single axis gives 2.25,
        // which rearms it.
        if (!ready) {
            final float deltaX = lastX - x;
            final float deltaY = lastY - y;
            final float deltaZ = lastZ - z;
            final float movement = (deltaX * deltaX) + (deltaY * deltaY) + (deltaZ * deltaZ);
            if (movement > 2) {
                ready = true;
            }
        }

        final long now = System.currentTimeMillis();
        if (!ready) {
            return;
        }
        // An event that comes too soon leaves ready set true, so the first event after the
        // interval fires.
        if ((now - lastTriggerTime) <= minIntervalMillis) {
            return;
        }

        lastTriggerTime = now;
        lastX = x;
        lastY = y;
        lastZ = z;
        ready = false;

        if (listener != null) {
            listener.onMotionStopped();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private MotionListener listener;
    private long lastTriggerTime = 0;
    private long minIntervalMillis;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private boolean ready;
    private float lastX;
    private float lastY;
    private float lastZ;
}
