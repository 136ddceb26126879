package com.cyrotec.ftthemepark.base.retrofitRxDown.listener;

public abstract class HttpDownOnNextListener {
}
