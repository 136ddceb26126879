/*
 * Turns the device's heading into the rotation of a Baidu marker. The owner pairs
 * registerSensorListener and unRegisterSensorListener. While registered, each reading of the
 * orientation sensor rotates whichever marker is held at that moment, and readings are ignored
 * while the marker is null.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.mapapi.map.Marker;

/**
 * 方向传感器：把手机朝向转到定位标点上
 */
public class SensorEventHelper implements SensorEventListener {

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private Marker currentMarker;

    public SensorEventHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor gives null on a device without this sensor type.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        sensorManager.unregisterListener(this, sensor);
    }

    public void setCurrentMarker(Marker marker) {
        currentMarker = marker;
    }

    public Marker getCurrentMarker() {
        return currentMarker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (currentMarker != null) {
            // values[0] is the heading in degrees from north; facing east (90) sets a rotation of
            // 270.
            currentMarker.setRotate(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
