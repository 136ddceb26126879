package com.cyrotec.ftthemepark.widget.tablayout;

public class CommonTabLayout {
}
