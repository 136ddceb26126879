package com.cyrotec.ftthemepark.widget.refresh;

public interface RefreshBottom {
}
