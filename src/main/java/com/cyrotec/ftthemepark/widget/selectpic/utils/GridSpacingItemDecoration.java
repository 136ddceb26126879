package com.cyrotec.ftthemepark.widget.selectpic.utils;

public class GridSpacingItemDecoration {
}
