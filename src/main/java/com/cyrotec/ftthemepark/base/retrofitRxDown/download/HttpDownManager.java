package com.cyrotec.ftthemepark.base.retrofitRxDown.download;

public class HttpDownManager {
}
