package com.cyrotec.ftthemepark.base.retrofitRxDown.download;

public interface HttpDownService {
}
