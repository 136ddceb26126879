package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.mapapi.map.Marker;

/**
 * 方向传感器：按手机朝向旋转定位标记
 */
public class SensorEventHelper implements SensorEventListener {

    private final SensorManager sensorManager;

    private final Sensor sensor;

    private Marker currentMarker;

    private float lastAngle;

    public SensorEventHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterSensorListener() {
        if (sensor != null) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    public void setCurrentMarker(Marker marker) {
        this.currentMarker = marker;
    }

    public Marker getCurrentMarker() {
        return currentMarker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float angle = event.values[0];
        // 变化不足 3 度时不旋转，避免抖动
        if (Math.abs(angle - lastAngle) < 3.0f) {
            return;
        }
        lastAngle = angle;
        if (currentMarker != null) {
            currentMarker.setRotate(360 - angle);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
