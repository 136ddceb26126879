package com.cyrotec.ftthemepark.utils.baseadapter;

public class BaseQuickAdapter {
}
