package com.cyrotec.ftthemepark.widget.flowlayout;

public abstract class TagAdapter {
}
