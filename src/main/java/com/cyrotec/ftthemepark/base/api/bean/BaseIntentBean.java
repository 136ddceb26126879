package com.cyrotec.ftthemepark.base.api.bean;

public class BaseIntentBean {
}
