package com.cyrotec.ftthemepark.base.retrofitRxDown.download;

public enum DownState {
}
