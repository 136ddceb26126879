package com.cyrotec.ftthemepark.widget.refresh;

public class RefreshLayout {
}
