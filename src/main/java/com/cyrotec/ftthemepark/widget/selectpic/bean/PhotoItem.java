package com.cyrotec.ftthemepark.widget.selectpic.bean;

public class PhotoItem {
}
