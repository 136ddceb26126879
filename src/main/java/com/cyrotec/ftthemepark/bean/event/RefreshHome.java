package com.cyrotec.ftthemepark.bean.event;

//刷新首页的事件
public class RefreshHome {
}
