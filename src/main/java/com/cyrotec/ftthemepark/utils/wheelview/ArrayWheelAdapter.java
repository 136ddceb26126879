package com.cyrotec.ftthemepark.utils.wheelview;

public class ArrayWheelAdapter {
}
