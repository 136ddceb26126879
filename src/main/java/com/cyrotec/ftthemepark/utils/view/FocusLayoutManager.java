package com.cyrotec.ftthemepark.utils.view;

public class FocusLayoutManager {
}
