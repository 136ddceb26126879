package com.cyrotec.ftthemepark.widget.selectpic.model;

public class SelectConfig {
}
