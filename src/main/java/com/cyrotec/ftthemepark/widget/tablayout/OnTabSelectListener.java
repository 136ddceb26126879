package com.cyrotec.ftthemepark.widget.tablayout;

public interface OnTabSelectListener {
}
