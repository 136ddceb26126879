package com.cyrotec.ftthemepark.widget;

public class ToolbarUtils {
}
