package com.cyrotec.ftthemepark.widget.flowlayout;

public class FlowLayout {
}
