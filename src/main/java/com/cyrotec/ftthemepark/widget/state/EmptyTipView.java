package com.cyrotec.ftthemepark.widget.state;

public class EmptyTipView {
}
