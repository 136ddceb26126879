package com.cyrotec.ftthemepark.base.retrofitRxDown.utils;

public class DbDownUtil {
}
