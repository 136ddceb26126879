package com.cyrotec.ftthemepark.utils.wheelview;

public interface WheelItemSelectedListener {
}
